/*
 * Handles the server side of an ads binder interface. Incoming calls in the user code range must
 * carry the interface token, and are then passed to the three-argument onTransact that subclasses
 * override. System transactions above that range go to Binder's default handling. Returning false
 * marks a code as unknown.
 */
package app.nativead;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of an ads binder interface: checks the interface token of each call, then hands it
 * to onTransact(code, data, reply), which handles no code unless a subclass overrides it.
 */
public class BaseStub extends Binder implements IInterface {
    public BaseStub(String descriptor) {
        // Attaching this object lets queryLocalInterface return it directly inside the same
        // process, so local callers skip parceling.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system ones, such as the interface query, which
        // Binder answers itself.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // A call whose token does not match the descriptor throws SecurityException here, before
        // any subclass code runs.
        data.enforceInterface(getInterfaceDescriptor());
        // The flags are dropped; subclasses see only the code and the two parcels.
        return onTransact(code, data, reply);
    }

    /**
     * Returning false tells Binder the code is unknown; subclasses return true for each code they
     * handle.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
