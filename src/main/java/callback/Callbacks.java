/*
 * Groups callback types; MainCallback is a native-ad-loaded listener that adds no methods.
 */
package callback;

import app.ads.NativeAdBase;

public interface Callbacks {
    /** The main screen's native-ad callback. */
    interface MainCallback extends NativeAdBase.OnNativeAdLoadedListener {
    }
}
