/*
 * Connection to the remote telemetry service. It supplies the descriptor, the start action and the
 * minimum service version that the base ServiceClient uses to find and bind the service, and it
 * turns the returned binder into a TelemetryService.
 */
package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;

import feature.ServiceFeature;

import features.TelemetryFeatures;

import serviceclient.ClientConfig;
import serviceclient.ServiceClient;

public final class TelemetryServiceClient extends ServiceClient {
    public TelemetryServiceClient(Context context, Looper looper, ClientConfig config, ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, 270, config, connectionListener, failureListener);
    }

    @Override
    public final String getServiceDescriptor() {
        // The same descriptor string is used in createServiceInterface and as the proxy's
        // interface token.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesServiceLookup() {
        return true;
    }

    @Override
    public final int getMinServiceVersion() {
        return 203390000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // When the service object lives in this process, queryLocalInterface returns it and it is
        // used directly; otherwise calls go through a TelemetryServiceProxy over the binder.
        return queryLocalInterface instanceof TelemetryService ? (TelemetryService) queryLocalInterface : new TelemetryServiceProxy(binder);
    }

    @Override
    public final ServiceFeature[] getFeatures() {
        return TelemetryFeatures.FEATURES;
    }
}
