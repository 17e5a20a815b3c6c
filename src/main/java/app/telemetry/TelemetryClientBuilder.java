/*
 * Factory named in TelemetryClient's API spec. Each buildClient call creates a
 * TelemetryServiceClient bound to the given looper, config and listeners; the options argument is
 * not passed on.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;

import apiclient.ApiSpec;

import serviceclient.ClientConfig;

public final class TelemetryClientBuilder extends ApiSpec.ClientBuilder {
    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionListener connectionListener, FailureListener failureListener) {
        return new TelemetryServiceClient(context, looper, config, connectionListener, failureListener);
    }
}
