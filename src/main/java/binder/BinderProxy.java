/*
 * Pairs a remote IBinder with an interface descriptor so the pair can serve as an IInterface.
 * asBinder hands back the same binder given at construction.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a binder interface: the remote binder and the interface descriptor that each
 * call writes first.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /** The int is part of the callers' form and not used. */
    public BinderProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
