/*
 * Sends IMuteThisAdReason calls over a binder. Each request carries only the interface token, and
 * each reply is read after the remote side's exception header.
 */
package app.adsclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.nativead.BaseProxy;

/** Client side of IMuteThisAdReason; its codes match MuteThisAdReasonStub. */
public final class MuteThisAdReasonProxy extends BaseProxy implements RemoteMuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder iBinder) {
        super(iBinder, DESCRIPTOR, 0);
    }

    @Override
    public String getDescription() throws RemoteException {
        // Code 1 carries no arguments. transactForReply has already recycled the data and rethrown
        // any exception written by the stub.
        Parcel reply = transactForReply(obtainData(), 1);
        String description = reply.readString();
        // The reply belongs to this method once returned, so it is recycled after the string is
        // read.
        reply.recycle();
        return description;
    }
}
