/*
 * API client that sends a TelemetryRecord to a remote telemetry service and returns a
 * PendingResult for the outcome. The static API spec ties a client key to TelemetryClientBuilder,
 * which creates the TelemetryServiceClient connection. sendTelemetryRequest wraps the record in a
 * SendTelemetryCall marked with the telemetry feature and queues it on the ApiManager's handler.
 * The outcome then completes through a ResultSource.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;

import apicall.ApiManager;
import apicall.BuiltCall;
import apicall.CallDispatch;
import apicall.QueuedCall;
import apicall.TaskCall;

import apiclient.ApiClient;
import apiclient.ApiSpec;

import async.PendingResult;
import async.ResultSource;

import feature.ServiceFeature;

import features.TelemetryFeatures;

import remotecall.SendTelemetryCall;

import serviceclient.TelemetryRecord;

public final class TelemetryClient extends ApiClient<ApiSpec.Options.NoOptions> {
    public static final ApiSpec<ApiSpec.Options.NoOptions> API;

    static {
        ApiSpec.ClientKey clientKey = new ApiSpec.ClientKey<>();
        TelemetryClientBuilder builder = new TelemetryClientBuilder();
        API = new ApiSpec<>("ClientTelemetry.API", builder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, API, ApiSpec.Options.NO_OPTIONS, ApiClient.Settings.DEFAULT);
    }

    /**
     * Returns without waiting; the call runs later on the manager's handler, and its outcome
     * arrives through source.result, with errors converted by the client's exceptionMapper.
     */
    public final PendingResult sendTelemetryRequest(TelemetryRecord record) {
        TaskCall.Builder builder = new TaskCall.Builder<>();
        ServiceFeature[] features = {TelemetryFeatures.TELEMETRY_FEATURE};
        builder.remoteCall = new SendTelemetryCall(record);
        BuiltCall call = new BuiltCall(builder, features, false);
        ResultSource source = new ResultSource<>();
        ApiManager manager = apiManager;
        Handler handler = manager.handler;
        CallDispatch dispatch = new CallDispatch<>(call, source, exceptionMapper);
        // Message 4 hands the call to the manager's handler thread.
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(dispatch, manager.requestCounter.get(), this)));
        return source.result;
    }
}
