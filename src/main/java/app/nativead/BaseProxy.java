/*
 * Handles the client side of an ads binder call. obtainData starts each data parcel with the
 * interface token, and transactForReply sends it and rethrows any exception the stub wrote. Each
 * method owns and recycles the parcels passed in; only a successful reply is handed back to the
 * caller.
 */
package app.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;

/**
 * Client side of an ads binder interface: data parcels start with the interface token, and each
 * reply is checked for an exception the other side wrote.
 */
public class BaseProxy extends BinderProxy {
    public BaseProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The stub's enforceInterface checks this token first, so every data parcel must begin
        // with it.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data (recycled here) and returns the reply, which the caller recycles. */
    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous, so the reply is filled before transact returns.
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception the other side wrote with writeException, before
            // any result is read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here, since the caller never receives it.
            reply.recycle();
            throw e;
        } finally {
            // Data is recycled on every path, so callers must not touch it after passing it in.
            data.recycle();
        }
    }

    public final void transactVoid(Parcel data, int code) throws RemoteException {
        // For calls with no result; the reply is recycled as soon as the exception header has been
        // checked.
        transactForReply(data, code).recycle();
    }
}
