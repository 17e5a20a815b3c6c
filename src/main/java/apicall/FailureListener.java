/*
 * Lets a Client report that it could not connect. ApiManager's Connection implements it and then
 * fails every waiting call.
 */
package apicall;

public interface FailureListener {
    void onConnectionFailed(Exception reason);
}
