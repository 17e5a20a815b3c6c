/*
 * Gives ad and permission callbacks a common base whose hooks all default to doing nothing.
 */
package androidx.activity.result;

/**
 * Base of the app's ad and permission callbacks. Each hook does nothing unless a subclass
 * overrides it.
 */
public class AppCallback {
    public AppCallback() {
    }

    /**
     * The kind argument is ignored, so both constructors make the same object.
     */
    public AppCallback(int kind) {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdLoaded(Object o) {
    }

    public void onPermissionGranted() {
    }

    public void onPermissionDenied() {
    }
}
