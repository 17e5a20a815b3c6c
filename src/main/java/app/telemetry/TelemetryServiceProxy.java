/*
 * Client-side Binder proxy that marshals a TelemetryRecord into a Parcel after the interface token
 * and sends it as transaction 1 to the remote telemetry service.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;

import serviceclient.TelemetryRecord;

public final class TelemetryServiceProxy extends BinderProxy implements TelemetryService {
    public TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final void sendCallback(TelemetryRecord record) {
        try {
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(this.descriptor);
            if (record == null) {
                // A leading int marks presence: 0 stands for a null record, and 1 is followed by
                // the record's own parcel form.
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                record.writeToParcel(obtain, 0);
            }
            try {
                // One-way transaction, so there is no reply parcel.
                this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled in finally, so the pooled parcel is released even when transact throws.
                obtain.recycle();
            }
        } catch (Throwable th) {
            // Any failure, including a RemoteException, reaches the caller unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
