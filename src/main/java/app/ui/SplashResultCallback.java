/*
 * Stores the ad passed to onAdLoaded in Splash.fullscreenAd; the cast to AdObject throws
 * ClassCastException for any other type.
 */
package app.ui;

import androidx.activity.result.AppCallback;

import fullscreen.AdObject;
import qibla.direction.finder.Splash;

public final class SplashResultCallback extends AppCallback {
    public final Splash activity;

    public SplashResultCallback(Splash activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object o) {
        this.activity.fullscreenAd = (AdObject) o;
    }
}
