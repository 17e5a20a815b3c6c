/*
 * Bundles a call's dispatch with the ApiClient whose spec key selects the ApiManager connection it
 * waits on.
 */
package apicall;

import apiclient.ApiClient;

/** A call on its way to the ApiManager's handler, with the client it is for. */
public final class QueuedCall {
    public final CallDispatch<?, ?> dispatch;
    public final int requestId;
    /**
     * Its spec's clientKey picks the connection, and its context and options build the client if
     * none exists yet.
     */
    public final ApiClient<?> client;

    public QueuedCall(CallDispatch<?, ?> dispatch, int requestId, ApiClient<?> client) {
        this.dispatch = dispatch;
        this.requestId = requestId;
        this.client = client;
    }
}
