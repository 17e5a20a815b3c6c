/*
 * Stand-in for the Play-services client telemetry service (the binder side of
 * IClientTelemetryService), which can't be had here. It answers code 1 as TelemetryServiceProxy
 * writes it and keeps the records it reads.
 */
package com.google.android.gms.common.internal.service;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import serviceclient.TelemetryRecord;

public final class ClientTelemetryService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    public final List<TelemetryRecord> records = new CopyOnWriteArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (data.readInt() != 0) {
            records.add(TelemetryRecord.CREATOR.createFromParcel(data));
        }
        return true;
    }
}
