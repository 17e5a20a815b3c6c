/*
 * Sends INativeAdImage calls over a binder. Code 1 returns the image's drawable as a wrapper
 * binder, which asInterface turns into a local ObjectWrapper or a remote proxy.
 */
package app.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.WrapperInterface;

/** Client side of INativeAdImage; its codes match NativeAdImageStub. */
public final class NativeAdImageProxy extends BaseProxy implements RemoteNativeAdImage {
    public NativeAdImageProxy(IBinder iBinder) {
        super(iBinder, DESCRIPTOR, 0);
    }

    @Override
    public WrapperInterface getDrawable() throws RemoteException {
        // Code 1 sends only the interface token; any exception the stub wrote has already been
        // rethrown here.
        Parcel reply = transactForReply(obtainData(), 1);
        // A null binder in the reply gives a null wrapper.
        WrapperInterface result = WrapperInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
