/*
 * Declares the binder interface for a native ad image, whose only call returns the drawable inside
 * a wrapper.
 */
package app.nativead;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.WrapperInterface;

/** INativeAdImage: an image of a native ad; code 1 gives its drawable in a wrapper. */
public interface RemoteNativeAdImage extends IInterface {
    /**
     * The proxy writes this token and the stub checks it, so both sides must use exactly this
     * string.
     */
    String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    WrapperInterface getDrawable() throws RemoteException;
}
