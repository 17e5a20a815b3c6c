/*
 * Stand-in for the ad service's load error (domain, code, message), which can't be had here.
 */
package adload;

public final class LoadError {
    public final String domain;
    public final int code;
    public final String message;

    public LoadError(String domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
