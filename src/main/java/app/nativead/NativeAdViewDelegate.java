/*
 * Declares the calls a native ad view makes on its ad. It registers the asset views, the AdChoices
 * view, the media view and its state, the media content and the click handler, and it starts and
 * stops impression tracking.
 */
package app.nativead;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;
import app.wrapper.WrapperInterface;

/** INativeAdViewDelegate: the calls a native ad view makes on the ad. */
public interface NativeAdViewDelegate extends IInterface {
    /**
     * Views go in as local ObjectWrappers, so only a receiver in this process can unwrap them.
     */
    void setAssetView(String name, ObjectWrapper view) throws RemoteException;

    /**
     * May return null; NativeAdViewDelegateImpl always does.
     */
    WrapperInterface getImage(String name) throws RemoteException;

    void setAdChoices(WrapperInterface view) throws RemoteException;

    void setMediaViewState(ObjectWrapper view, int state) throws RemoteException;

    /**
     * Each trackImpression is expected to be matched by untrackImpression for the same view.
     */
    void trackImpression(ObjectWrapper view) throws RemoteException;

    void untrackImpression(ObjectWrapper view) throws RemoteException;

    void setMediaContent(RemoteMediaContent mediaContent) throws RemoteException;

    void setClickHandler(ObjectWrapper handler) throws RemoteException;
}
