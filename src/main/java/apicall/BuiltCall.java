/*
 * Pairs a call's work with the features it needs. CallDispatch checks those features against the
 * connected client and then calls run with the client and the result source.
 */
package apicall;

import android.os.RemoteException;

import async.ResultSource;
import feature.ServiceFeature;

/** A built call: its work and the features the client must offer for it. */
public final class BuiltCall<A, R> {
    public final ServiceFeature[] features;
    private final TaskCall.RemoteCall<A, R> remoteCall;

    /** There is nothing that could resolve a missing feature, so the flag is not used. */
    public BuiltCall(TaskCall.Builder<A, R> builder, ServiceFeature[] features, boolean autoResolveMissingFeatures) {
        // The builder's remoteCall is copied now; setting it on the builder later has no effect
        // here.
        this.remoteCall = builder.remoteCall;
        this.features = features;
    }

    /**
     * The RemoteCall is expected to set the source's result; a RemoteException it throws goes up
     * to CallDispatch, which fails the result.
     */
    public void run(A client, ResultSource<R> source) throws RemoteException {
        remoteCall.accept(client, source);
    }
}
