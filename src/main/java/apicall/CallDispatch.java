/*
 * Carries one built call and its result source to the handler thread. ApiManager's Connection
 * calls run once the client is connected, or fail if connecting failed. Every failure passes
 * through the ApiClient's exception mapper before it sets the result.
 */
package apicall;

import android.os.RemoteException;

import java.util.function.Function;

import apiclient.ApiSpec;
import async.ResultSource;
import feature.ServiceFeature;

/** Runs a call on a connected client, or fails its result. */
public final class CallDispatch<A extends ApiSpec.Client, R> {
    private final BuiltCall<A, R> call;
    private final ResultSource<R> source;
    private final Function<Exception, Exception> exceptionMapper;

    public CallDispatch(BuiltCall<A, R> call, ResultSource<R> source, Function<Exception, Exception> exceptionMapper) {
        this.call = call;
        this.source = source;
        this.exceptionMapper = exceptionMapper;
    }

    @SuppressWarnings("unchecked")
    void run(ApiSpec.Client client) {
        // Every required feature must be in the client's feature list. The first one missing fails
        // the result, and the call's work never runs.
        for (ServiceFeature feature : call.features) {
            if (!feature.isIn(client.getFeatures())) {
                fail(new UnsupportedOperationException("Missing feature " + feature.name + " " + feature.version));
                return;
            }
        }
        try {
            // The client is taken to be of type A; this cast is not checked, so the ApiSpec's
            // builder must make clients of that type.
            call.run((A) client, source);
        } catch (RemoteException e) {
            // Only RemoteException is turned into a failed result; other exceptions go up to the
            // handler thread.
            fail(e);
        }
    }

    void fail(Exception reason) {
        // With ApiClient.Settings.DEFAULT the mapper returns the same exception, so the result
        // fails with the original reason.
        source.setException(exceptionMapper.apply(reason));
    }
}
