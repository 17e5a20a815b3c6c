/*
 * Stand-in for the ad service's native-ad loader, which can't be had here. It serves no ad unless
 * a test's own call to serve() gives it one; a served ad goes to the listener at once.
 */
package com.google.android.gms.ads;

import app.nativead.NativeAdLoadedListenerStub;
import app.nativead.RemoteNativeAd;

public final class AdLoader {
    private static RemoteNativeAd served;

    private final NativeAdLoadedListenerStub listener;

    public AdLoader(NativeAdLoadedListenerStub listener) {
        this.listener = listener;
    }

    /** A test's own call: the next load delivers this ad. */
    public static void serve(RemoteNativeAd ad) {
        served = ad;
    }

    /**
     * Takes no request and delivers synchronously, unlike the real loader, which loads
     * asynchronously.
     */
    public void loadAd() {
        RemoteNativeAd ad = served;
        served = null;
        if (ad != null) {
            listener.onNativeAdLoaded(ad);
        }
    }
}
