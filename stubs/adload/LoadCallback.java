/*
 * Stand-in for the ad service's banner load callback, which can't be had here.
 */
package adload;

public abstract class LoadCallback {
    /** Told when the banner could not be loaded. */
    public void onLoadFailed(LoadError error) {
    }
}
