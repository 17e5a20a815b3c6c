/*
 * Stand-in for the ad service's banner view, which can't be had here. There is no ad server, so
 * every load fails at once with a network error.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adload.LoadCallback;
import adload.LoadError;

public class AdView extends FrameLayout {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private LoadCallback adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(LoadCallback listener) {
        adListener = listener;
    }

    /**
     * Takes no request and fails synchronously, while the real view loads asynchronously from the
     * network.
     */
    public void loadAd() {
        if (adListener != null) {
            adListener.onLoadFailed(new LoadError("com.google.android.gms.ads", ERROR_CODE_NETWORK_ERROR,
                    "No ad server can be reached."));
        }
    }
}
