/*
 * Receives a loaded native ad from the ad service; subclasses implement onNativeAdLoaded.
 */
package app.nativead;

/** Told when the ad service has loaded a native ad. */
public abstract class NativeAdLoadedListenerStub extends BaseStub {
    public NativeAdLoadedListenerStub() {
        // Incoming calls must carry this token, which BaseStub checks before any code is handled.
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    /**
     * It handles no transaction codes itself, so this method is called only by code in this
     * process.
     */
    public abstract void onNativeAdLoaded(RemoteNativeAd nativeAd);
}
