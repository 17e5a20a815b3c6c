/*
 * Connects to a service in the com.google.android.gms package. connect can first check that
 * package's installed version, then binds the subclass's start action with BIND_AUTO_CREATE.
 * Failures before or during binding go straight to the failure listener on the calling thread.
 * Connect and disconnect events are posted to the handler's looper, where the service field is set
 * or cleared. Subclasses supply the descriptor, the action, the version floor, the features and
 * the conversion from IBinder to IInterface.
 */
package serviceclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;
import apiclient.ApiSpec;
import feature.ServiceFeature;

/**
 * A client of a Play-services service: it binds the service's start action in the services
 * package and tells its listeners, on its looper, when it is connected or has failed.
 */
public abstract class ServiceClient implements ApiSpec.Client, ServiceConnection {
    public static final String SERVICE_PACKAGE = "com.google.android.gms";

    public final Context context;
    public final int serviceId;
    /**
     * Runs binder callbacks on the looper given at construction, so the service field is written
     * and the listeners are called there.
     */
    private final Handler handler;
    private final ConnectionListener connectionListener;
    private final FailureListener failureListener;
    /**
     * Stays null until the task posted by onServiceConnected runs, and becomes null again after
     * disconnect or a lost connection.
     */
    private IInterface service;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config,
                         ConnectionListener connectionListener, FailureListener failureListener) {
        this.context = context;
        this.serviceId = serviceId;
        this.handler = new Handler(looper);
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    /** Whether the services package is looked up, and its version checked, before binding. */
    public abstract boolean usesServiceLookup();

    public abstract int getMinServiceVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    @Override
    public abstract ServiceFeature[] getFeatures();

    /** The connected service, or null. */
    public IInterface getService() {
        return service;
    }

    @Override
    public void connect() {
        if (usesServiceLookup()) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
                // A version below getMinServiceVersion fails without any bind being attempted.
                if (info.getLongVersionCode() < getMinServiceVersion()) {
                    failureListener.onConnectionFailed(new IllegalStateException(getServiceDescriptor()
                            + " needs " + SERVICE_PACKAGE + " version " + getMinServiceVersion()
                            + ", found the older " + info.getLongVersionCode()));
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the services package is not installed, the connection fails the same way,
                // before any bind.
                failureListener.onConnectionFailed(e);
                return;
            }
        }
        // setPackage limits the intent so that the action resolves only within the services
        // package.
        Intent intent = new Intent(getStartServiceAction()).setPackage(SERVICE_PACKAGE);
        // A false return means no connection will follow, so the failure is reported at once.
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failureListener.onConnectionFailed(new IllegalStateException(getServiceDescriptor() + " could not be bound"));
        }
    }

    @Override
    public void disconnect() {
        // The field is cleared before unbinding because unbindService does not trigger
        // onServiceDisconnected, so nothing else would clear it on a deliberate disconnect.
        service = null;
        context.unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The result moves to the handler's looper, so the field and the listeners are handled
        // there rather than on the thread that delivered the binder.
        handler.post(() -> {
            service = createServiceInterface(binder);
            // A null interface from the subclass counts as a failure: the binding is released and
            // the failure listener is told.
            if (service == null) {
                context.unbindService(this);
                failureListener.onConnectionFailed(new IllegalStateException(getServiceDescriptor() + " gave no binder"));
            } else {
                connectionListener.onConnected();
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A lost connection only clears the field and tells no listener; with BIND_AUTO_CREATE the
        // system may connect again later.
        handler.post(() -> service = null);
    }
}
