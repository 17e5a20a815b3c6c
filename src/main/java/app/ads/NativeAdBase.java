package app.ads;

/** A loaded native ad, as a native ad view is given it. */
public abstract class NativeAdBase {
    /** Marks what waits for a loaded native ad. */
    public interface OnNativeAdLoadedListener {
    }
}
