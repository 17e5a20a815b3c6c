/*
 * Wraps a local object in a binder so that it can be passed through binder calls within this
 * process. unwrap returns the object only for a local ObjectWrapper.
 */
package app.wrapper;

/**
 * Wraps a local object so that it can be handed across a binder in this process.
 */
public final class ObjectWrapper extends WrapperInterface.Stub {
    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * A new wrapper is made on every call, so two wraps of the same object are different binders.
     */
    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    /** The wrapped object, or null for null; a wrapper from another process is refused. */
    public static Object unwrap(WrapperInterface wrapper) {
        if (wrapper == null) {
            return null;
        }
        // In this process asInterface returns the ObjectWrapper itself, because BaseStub attached
        // it, so this branch succeeds; a binder from another process arrives as a Proxy and is
        // refused.
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Only a local ObjectWrapper can be unwrapped");
    }
}
