/*
 * Holds a native ad's remote media content so the media view can be given it.
 */
package app.adsclient;

import app.nativead.RemoteMediaContent;

/** The media content of a native ad, as the media view gets it. */
public final class MediaContentWrapper {
    public final RemoteMediaContent content;

    public MediaContentWrapper(RemoteMediaContent content) {
        this.content = content;
    }
}
