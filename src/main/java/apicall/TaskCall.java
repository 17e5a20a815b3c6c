/*
 * Defines the work a call performs on a connected client. The builder's remoteCall must be set
 * before BuiltCall is made from it.
 */
package apicall;

import android.os.RemoteException;

import async.ResultSource;

/** Builds a call that runs on a connected client. */
public final class TaskCall {
    private TaskCall() {
    }

    /** The call's work on the client; it sets the result. */
    public interface RemoteCall<A, R> {
        /**
         * Runs on the ApiManager handler thread with the connected client.
         */
        void accept(A client, ResultSource<R> source) throws RemoteException;
    }

    public static final class Builder<A, R> {
        /**
         * Read once by the BuiltCall constructor; null here leaves a BuiltCall whose run throws
         * NullPointerException.
         */
        public RemoteCall<A, R> remoteCall;
    }
}
