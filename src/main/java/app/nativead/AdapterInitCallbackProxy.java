/*
 * Wraps a remote binder as an AdapterInitCallback, tagging its calls with the
 * adapter-initialization callback descriptor.
 */
package app.nativead;

import android.os.IBinder;

public final class AdapterInitCallbackProxy extends BaseProxy implements AdapterInitCallback {
    public AdapterInitCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback", 0);
    }
}
