/*
 * Answers INativeAdImage calls arriving over a binder. It checks that code 1 carries no arguments
 * and writes the subclass's drawable wrapper, or null, after a no-exception header.
 */
package app.nativead;

import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.WrapperInterface;

/** Server side of INativeAdImage; its codes match NativeAdImageProxy. */
public abstract class NativeAdImageStub extends BaseStub implements RemoteNativeAdImage {
    public NativeAdImageStub() {
        super(DESCRIPTOR);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // Any data left after the interface token fails the call, since code 1 takes no arguments.
        ParcelHelper.enforceNoDataAvail(data);
        WrapperInterface drawable = getDrawable();
        reply.writeNoException();
        // A null drawable wrapper is written as a null binder, which the proxy reads back as null.
        ParcelHelper.writeStrongInterface(reply, drawable);
        return true;
    }
}
