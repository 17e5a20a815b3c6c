/*
 * Stand-in for a native ad of the ad service, which can't be had here: a plain holder of the
 * values it is given. Images and mute reasons are lists of binders, as the service sends them.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

import app.adsclient.MuteThisAdReasonStub;
import app.nativead.NativeAdImageStub;
import app.nativead.RemoteMediaContent;
import app.nativead.RemoteNativeAd;
import app.nativead.RemoteNativeAdImage;
import app.wrapper.ObjectWrapper;
import app.wrapper.WrapperInterface;

public final class ServedNativeAd implements RemoteNativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String store;
    public String price;
    public double starRating = -1;
    public Drawable icon;
    public final List<Object> images = new ArrayList<>();
    public final List<Object> muteThisAdReasons = new ArrayList<>();

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public List<?> getImages() {
        return images;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public RemoteNativeAdImage getIcon() {
        return icon == null ? null : new Image(icon);
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public IInterface getVideoController() {
        return null;
    }

    @Override
    public RemoteMediaContent getMediaContent() {
        return null;
    }

    @Override
    public List<?> getMuteThisAdReasons() {
        return muteThisAdReasons;
    }

    /** An image of the ad, served as a binder. */
    public static final class Image extends NativeAdImageStub {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public WrapperInterface getDrawable() {
            return ObjectWrapper.wrap(drawable);
        }
    }

    /** A reason for muting the ad, served as a binder. */
    public static final class MuteReason extends MuteThisAdReasonStub {
        private final String description;

        public MuteReason(String description) {
            this.description = description;
        }

        @Override
        public String getDescription() {
            return description;
        }
    }
}
