/*
 * Lets a Client report that it has connected. ApiManager's Connection implements it and then runs
 * its waiting calls.
 */
package apicall;

public interface ConnectionListener {
    void onConnected();
}
