/*
 * Wraps a remote native ad and copies its images, mute-this-ad reasons and icon into local
 * wrappers when it is constructed. The image and mute-reason lists hold raw binders. Each binder
 * becomes a local interface when its object lives in this process, and a proxy otherwise. Every
 * remote fetch sits in its own try block. A RemoteException there is only logged, leaves that part
 * empty or null, and the remaining fetches still run.
 */
package app.nativead;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads.NativeAdBase;
import app.adsclient.MuteReasonWrapper;
import app.adsclient.MuteThisAdReasonProxy;
import app.adsclient.RemoteMuteThisAdReason;

public final class NativeAdHolder extends NativeAdBase {
    public final NativeAdImage icon;
    public final RemoteNativeAd nativeAd;
    /**
     * Filled only by the constructor; the renderer reads the icon field, not these lists.
     */
    public final ArrayList images = new ArrayList();
    public final ArrayList muteReasons = new ArrayList();

    public NativeAdHolder(RemoteNativeAd ad) {
        NativeAdImage icon;
        this.nativeAd = ad;
        try {
            List images = this.nativeAd.getImages();
            if (images != null) {
                for (Object item : images) {
                    RemoteNativeAdImage image;
                    // Entries that are not IBinder instances are skipped instead of failing the
                    // whole list.
                    if (item instanceof IBinder) {
                        IBinder iBinder = (IBinder) item;
                        if (iBinder == null) {
                            image = null;
                        } else {
                            // queryLocalInterface returns a local implementation only when the
                            // binder is an in-process object for this descriptor. Any other binder
                            // gets a NativeAdImageProxy that sends calls across the process
                            // boundary.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            image = queryLocalInterface instanceof RemoteNativeAdImage ? (RemoteNativeAdImage) queryLocalInterface : new NativeAdImageProxy(iBinder);
                        }
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeAdImage(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
        try {
            List muteList = this.nativeAd.getMuteThisAdReasons();
            if (muteList != null) {
                for (Object item : muteList) {
                    RemoteMuteThisAdReason muteThisAdReason;
                    if (item instanceof IBinder) {
                        IBinder iBinder2 = (IBinder) item;
                        if (iBinder2 == null) {
                            muteThisAdReason = null;
                        } else {
                            // Same local-or-proxy choice as for images, using the mute-this-ad
                            // reason descriptor and MuteThisAdReasonProxy.
                            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                            muteThisAdReason = queryLocalInterface2 instanceof RemoteMuteThisAdReason ? (RemoteMuteThisAdReason) queryLocalInterface2 : new MuteThisAdReasonProxy(iBinder2);
                        }
                    } else {
                        muteThisAdReason = null;
                    }
                    if (muteThisAdReason != null) {
                        this.muteReasons.add(new MuteReasonWrapper(muteThisAdReason));
                    }
                }
            }
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
        }
        try {
            // The local icon variable lets the final field be assigned once, whether the call
            // returns an image, returns null or throws.
            RemoteNativeAdImage iconImage = this.nativeAd.getIcon();
            if (iconImage != null) {
                icon = new NativeAdImage(iconImage);
            } else {
                icon = null;
            }
        } catch (RemoteException e3) {
            AdLog.logException("", e3);
            icon = null;
        }
        this.icon = icon;
        try {
            if (this.nativeAd.getVideoController() != null) {
                new VideoControllerWrapper(this.nativeAd.getVideoController());
            }
        } catch (RemoteException e4) {
            AdLog.logException("", e4);
        }
    }
}
