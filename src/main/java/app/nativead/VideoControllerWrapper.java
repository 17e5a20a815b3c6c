/*
 * Holds the video controller interface of a native ad's media.
 */
package app.nativead;

import android.os.IInterface;

/** The video controller of a native ad's media. */
public final class VideoControllerWrapper {
    public final IInterface controller;

    public VideoControllerWrapper(IInterface controller) {
        this.controller = controller;
    }
}
