/*
 * Accepts every native ad view delegate call and does nothing with it. getImage returns null for
 * every asset name.
 */
package app.adsclient;

import app.nativead.NativeAdViewDelegateStub;
import app.nativead.RemoteMediaContent;
import app.wrapper.ObjectWrapper;
import app.wrapper.WrapperInterface;

/**
 * The do-nothing delegate: every call is accepted and ignored, and getImage gives null, as
 * NativeAdViewDelegateStub answers its codes.
 */
public final class NativeAdViewDelegateImpl extends NativeAdViewDelegateStub {
    @Override
    public void setAssetView(String name, ObjectWrapper view) {
    }

    @Override
    public WrapperInterface getImage(String name) {
        // Null for every name, so callers asking for an image always get none.
        return null;
    }

    @Override
    public void setAdChoices(WrapperInterface view) {
    }

    @Override
    public void setMediaViewState(ObjectWrapper view, int state) {
    }

    @Override
    public void trackImpression(ObjectWrapper view) {
    }

    @Override
    public void untrackImpression(ObjectWrapper view) {
    }

    @Override
    public void setMediaContent(RemoteMediaContent mediaContent) {
    }

    @Override
    public void setClickHandler(ObjectWrapper handler) {
    }
}
