/*
 * Reads a native ad image's drawable across the binder once and keeps it.
 */
package app.nativead;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

/** A native ad image read once from the remote image; the drawable is null when it failed. */
public final class NativeAdImage {
    public final Drawable drawable;

    public NativeAdImage(RemoteNativeAdImage image) {
        Drawable read;
        try {
            // Only RemoteException is caught. A wrapper that is not a local ObjectWrapper makes
            // unwrap throw, and a non-Drawable object fails the cast; both exceptions reach the
            // caller.
            read = (Drawable) ObjectWrapper.unwrap(image.getDrawable());
        } catch (RemoteException e) {
            AdLog.logException("", e);
            read = null;
        }
        this.drawable = read;
    }
}
