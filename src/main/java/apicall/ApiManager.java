/*
 * Funnels API calls onto one background handler thread. A caller posts MSG_RUN_CALL with a
 * QueuedCall, and handleMessage files the call's CallDispatch under a Connection keyed by the
 * API's ClientKey. The first waiting call starts connect. When the client reports back, the
 * Connection either runs every waiting call on the client and disconnects, or fails them all. In
 * both cases it drops itself from the map, so the next call builds and connects a fresh client.
 * The connections map and all Connection work are touched only on the handler thread, so they need
 * no locking.
 */
package apicall;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import apiclient.ApiClient;
import apiclient.ApiSpec;
import serviceclient.ClientConfig;

/**
 * Runs the process's API calls on its own handler thread. Message 4 carries a QueuedCall: the
 * manager connects a client for the call's API if none is connected, runs the calls queued for it
 * once connected, or fails them, and disconnects once none is left.
 */
public final class ApiManager implements Handler.Callback {
    /**
     * The only message what that handleMessage accepts; message.obj must be a QueuedCall.
     */
    public static final int MSG_RUN_CALL = 4;

    private static ApiManager instance;

    public final Handler handler;
    public final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * Holds at most one Connection per ClientKey at a time. It is read and written only on the
     * handler thread.
     */
    private final Map<ApiSpec.ClientKey<?>, Connection> connections = new HashMap<>();

    private ApiManager() {
        HandlerThread thread = new HandlerThread("ApiManager");
        // The thread must be started before getLooper, which waits for the looper to be ready.
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    /**
     * Lazily creates the one manager per process; synchronized so two threads cannot each start a
     * handler thread.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != MSG_RUN_CALL) {
            // Returning false passes other messages on to the Handler's own handleMessage.
            return false;
        }
        QueuedCall call = (QueuedCall) message.obj;
        // Calls for the same ClientKey share the Connection, and its client is built from the
        // options of whichever call arrived first.
        Connection connection = connections.get(call.client.spec.clientKey);
        if (connection == null) {
            connection = new Connection(call.client);
            connections.put(call.client.spec.clientKey, connection);
        }
        connection.waiting.add(call.dispatch);
        // Only the first waiting call triggers connect. For example, three calls posted before the
        // client reports back queue behind one connect and all run in that one connection.
        if (connection.waiting.size() == 1) {
            connection.client.connect();
        }
        return true;
    }

    /** A client of one API and the calls waiting for it; all its work runs on the handler thread. */
    private final class Connection implements ConnectionListener, FailureListener {
        final Queue<CallDispatch<?, ?>> waiting = new ArrayDeque<>();
        final ApiSpec.ClientKey<?> key;
        final ApiSpec.Client client;

        Connection(ApiClient<?> apiClient) {
            key = apiClient.spec.clientKey;
            // The client gets the handler's looper and this Connection as both listeners, so
            // outcomes come back to this queue.
            client = apiClient.spec.builder.buildClient(apiClient.context, handler.getLooper(), new ClientConfig(),
                    apiClient.options, this, this);
        }

        @Override
        public void onConnected() {
            // Waiting calls run in the order they were posted, each on the same connected client.
            while (!waiting.isEmpty()) {
                waiting.poll().run(client);
            }
            // The client is disconnected and the Connection forgotten once the queue is empty, so
            // each burst of calls reconnects.
            client.disconnect();
            connections.remove(key);
        }

        @Override
        public void onConnectionFailed(Exception reason) {
            // The Connection is forgotten before the calls are failed, so a later call starts a
            // fresh connect rather than joining this failed one.
            connections.remove(key);
            while (!waiting.isEmpty()) {
                // Each waiting call's result fails through its own exception mapper.
                waiting.poll().fail(reason);
            }
        }
    }
}
