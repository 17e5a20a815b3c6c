/*
 * Answers IMuteThisAdReason calls arriving over a binder. It checks that the call carries no
 * arguments and writes the subclass's description after a no-exception header.
 */
package app.adsclient;

import android.os.Parcel;
import android.os.RemoteException;

import app.nativead.BaseStub;
import app.nativead.ParcelHelper;

/** Server side of IMuteThisAdReason; its codes match MuteThisAdReasonProxy. */
public abstract class MuteThisAdReasonStub extends BaseStub implements RemoteMuteThisAdReason {
    public MuteThisAdReasonStub() {
        super(DESCRIPTOR);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Returning false reports every other code as unknown to the caller.
        if (code != 1) {
            return false;
        }
        // Code 1 takes no arguments, so any data left after the interface token fails the call.
        ParcelHelper.enforceNoDataAvail(data);
        String description = getDescription();
        // The no-exception header must come before the string, because the proxy's readException
        // reads it first.
        reply.writeNoException();
        reply.writeString(description);
        return true;
    }
}
