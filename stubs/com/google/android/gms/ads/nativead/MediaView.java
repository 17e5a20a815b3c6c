/*
 * Stand-in for the ad service's native-ad media view, which can't be had here. It keeps the media
 * content it is given and plays nothing.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.adsclient.MediaContentWrapper;

public class MediaView extends FrameLayout {
    private MediaContentWrapper mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; the real view shows its image or video.
     */
    public void setMediaContent(MediaContentWrapper mediaContent) {
        this.mediaContent = mediaContent;
    }
}
