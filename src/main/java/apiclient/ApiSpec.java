/*
 * Describes one API for ApiManager. The builder makes the Client that connects to the API's
 * service. The clientKey is the map key under which ApiManager keeps that client's single live
 * connection. Options are the per-handle settings handed to the builder.
 */
package apiclient;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;
import feature.ServiceFeature;
import serviceclient.ClientConfig;

/**
 * Describes an API: its name, the builder of the client that connects to its service, and the
 * key that the ApiManager keeps that client under.
 */
public final class ApiSpec<O extends ApiSpec.Options> {
    public final String name;
    public final ClientBuilder builder;
    /**
     * ClientKey does not override equals, so two specs share a connection only when they hold the
     * same key object.
     */
    public final ClientKey<?> clientKey;

    public ApiSpec(String name, ClientBuilder builder, ClientKey<?> clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    /** The options an API's clients are made with. */
    public interface Options {
        /**
         * A single shared instance; its private constructor means no other NoOptions can exist.
         */
        NoOptions NO_OPTIONS = new NoOptions();

        final class NoOptions implements Options {
            private NoOptions() {
            }
        }
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class ClientBuilder {
        /**
         * ApiManager passes its handler thread's looper and one Connection as both listeners, so
         * exactly one of them should be told the outcome of connect.
         */
        public abstract Client buildClient(Context context, Looper looper, ClientConfig config, Object options,
                                           ConnectionListener connectionListener, FailureListener failureListener);
    }

    /** A connection to an API's service. */
    public interface Client {
        /** Connects; the connection listener or the failure listener is told the outcome. */
        void connect();

        /**
         * ApiManager calls this after all waiting calls have run on the connected client.
         */
        void disconnect();

        /**
         * CallDispatch checks each call's required features against this list before running the
         * call.
         */
        ServiceFeature[] getFeatures();
    }
}
