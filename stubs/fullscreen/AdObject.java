/*
 * Stand-in for the ad service's full-screen ad, which can't be had here. It serves no ad unless a
 * test's own call to serve() gives it one.
 */
package fullscreen;

import android.app.Activity;

import androidx.activity.result.c_2;

public class AdObject {
    private static AdObject served;

    private c_2 contentCallback;

    /** A test's own call: the next load delivers this ad. */
    public static void serve(AdObject ad) {
        served = ad;
    }

    /** Hands a served ad to the callback's n(Object); with none served, nothing is loaded. */
    public static void load(c_2 loadCallback) {
        AdObject ad = served;
        served = null;
        if (ad != null) {
            loadCallback.n(ad);
        }
    }

    public void setFullScreenContentCallback(c_2 callback) {
        contentCallback = callback;
    }

    /** Shows the ad: the callback is told it showed and recorded an impression. */
    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.o();
            contentCallback.m();
        }
    }

    /** The user closes the ad. */
    public void dismiss() {
        if (contentCallback != null) {
            contentCallback.g();
        }
    }
}
