/*
 * Completes a PendingResult from the producer's side: setResult passes a value with no exception,
 * and setException passes an exception with no value.
 */
package async;

/** The side of a PendingResult that completes it, once. */
public final class ResultSource<T> {
    public final PendingResult<T> result = new PendingResult<>();

    public void setResult(T value) {
        result.complete(value, null);
    }

    public void setException(Exception exception) {
        result.complete(null, exception);
    }
}
