/*
 * Stores the ad passed to onAdLoaded in Shahadat_Activity.fullscreenAd; the cast to AdObject
 * throws ClassCastException for any other type.
 */
package app.ui;

import androidx.activity.result.AppCallback;

import fullscreen.AdObject;
import qibla.direction.finder.Shahadat_Activity;

public final class ShahadatResultCallback extends AppCallback {
    public final Shahadat_Activity activity;

    public ShahadatResultCallback(Shahadat_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object o) {
        this.activity.fullscreenAd = (AdObject) o;
    }
}
