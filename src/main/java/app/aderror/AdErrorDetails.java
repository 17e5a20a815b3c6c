/*
 * Holds an ad error and turns it into a Bundle for a remote listener.
 */
package app.aderror;

import android.os.Bundle;

/** An ad error: code, message and domain. */
public final class AdErrorDetails {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorDetails(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as it is sent to a remote listener. */
    public Bundle toRemoteError() {
        // The keys are code, message and domain; a null message or domain is stored as a null
        // string.
        Bundle error = new Bundle();
        error.putInt("code", code);
        error.putString("message", message);
        error.putString("domain", domain);
        return error;
    }
}
