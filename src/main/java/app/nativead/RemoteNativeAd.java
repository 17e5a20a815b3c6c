/*
 * Declares how the ad service hands over a native ad. Text assets, images, rating, store and
 * price, the video controller, the media content and the mute reasons are each read with a
 * separate call that can fail with RemoteException.
 */
package app.nativead;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * A native ad as the ad service hands it over. The image and mute-reason lists hold binders;
 * a star rating of -1 means none.
 */
public interface RemoteNativeAd {
    String getHeadline() throws RemoteException;

    /**
     * Elements are binders, so each must be turned into an interface, such as RemoteNativeAdImage,
     * before use.
     */
    List<?> getImages() throws RemoteException;

    String getBody() throws RemoteException;

    RemoteNativeAdImage getIcon() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    /**
     * A value of -1 means the ad has no rating, so callers must check for it before showing stars.
     */
    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    IInterface getVideoController() throws RemoteException;

    RemoteMediaContent getMediaContent() throws RemoteException;

    /**
     * Elements are binders for RemoteMuteThisAdReason, which MuteReasonWrapper reads once each.
     */
    List<?> getMuteThisAdReasons() throws RemoteException;
}
