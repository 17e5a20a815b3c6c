/*
 * Stand-in for the ad service's full-screen ad, which can't be had here. It serves no ad unless a
 * test's own call to serve() gives it one.
 */
package fullscreen;

import android.app.Activity;

import androidx.activity.result.AppCallback;

public class AdObject {
    private static AdObject served;

    private AppCallback contentCallback;

    /** A test's own call: the next load delivers this ad. */
    public static void serve(AdObject ad) {
        served = ad;
    }

    /** Hands a served ad to the callback's onAdLoaded(Object); with none served, nothing is loaded. */
    public static void load(AppCallback loadCallback) {
        AdObject ad = served;
        served = null;
        if (ad != null) {
            loadCallback.onAdLoaded(ad);
        }
    }

    public void setFullScreenContentCallback(AppCallback callback) {
        contentCallback = callback;
    }

    /** Shows the ad: the callback is told it showed and recorded an impression. */
    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdImpression();
        }
    }

    /** The user closes the ad. */
    public void dismiss() {
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
