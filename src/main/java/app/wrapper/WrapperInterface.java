/*
 * Declares the binder interface for wrapped objects. Stub is the local side, and asInterface picks
 * between a local wrapper and a proxy for a remote one. The proxy carries no calls, so a remote
 * wrapper cannot be unwrapped.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import app.nativead.BaseProxy;
import app.nativead.BaseStub;

/**
 * An object handed across a binder in a wrapper (IObjectWrapper); ObjectWrapper is the local one.
 */
public interface WrapperInterface extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends BaseStub implements WrapperInterface {
        public Stub() {
            super(DESCRIPTOR);
        }

        /** The local wrapper behind the binder, or a proxy for a remote one; null for null. */
        public static WrapperInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds the interface attached by BaseStub only when the binder
            // lives in this process.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof WrapperInterface ? (WrapperInterface) local : new Proxy(binder);
        }
    }

    /**
     * Adds no calls of its own, so a remote wrapper can only be passed along, not unwrapped.
     */
    final class Proxy extends BaseProxy implements WrapperInterface {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
