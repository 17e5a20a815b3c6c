/*
 * Logs each full-screen ad event for Splash under the "ContentValues" tag. On dismissal it also
 * clears Splash.fullscreenAd, so a dismissed ad is no longer held.
 */
package app.ui;

import android.util.Log;

import androidx.activity.result.AppCallback;

import qibla.direction.finder.Splash;

public final class SplashAdCallback extends AppCallback {
    public final Splash activity;

    public SplashAdCallback(Splash activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Only dismissal clears the field; a failed show leaves the ad in place.
        activity.fullscreenAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.e("ContentValues", "Ad failed to show fullscreen content.");
    }

    @Override
    public final void onAdImpression() {
        Log.d("ContentValues", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }

    @Override
    public final void onAdClicked() {
        Log.d("ContentValues", "Ad was clicked.");
    }
}
