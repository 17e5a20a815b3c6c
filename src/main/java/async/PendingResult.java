/*
 * Holds a call's outcome, a result or an exception, behind one lock. complete is package-private,
 * so only code in the async package can set it, and only the first completion counts.
 */
package async;

/** The result of a call, complete once its ResultSource is set. */
public final class PendingResult<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    synchronized void complete(T result, Exception exception) {
        // Later completions are ignored. For example, a result set after a failure leaves the
        // exception and a null result in place.
        if (!complete) {
            this.result = result;
            this.exception = exception;
            complete = true;
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized T getResult() {
        // Null until complete, and still null when the call failed.
        return result;
    }

    /** Why the call failed, or null. */
    public synchronized Exception getException() {
        return exception;
    }
}
