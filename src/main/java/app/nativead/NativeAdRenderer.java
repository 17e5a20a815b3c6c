/*
 * Renders a loaded native ad into the main activity's ad container. When an ad loads, it wraps the
 * remote ad in a NativeAdHolder, shows the container, inflates the ad_unified layout and registers
 * each asset view with the NativeAdView. It then fills each asset from the remote ad, hiding a
 * view when its value is missing or its fetch throws. Finally it binds the holder to the view and
 * replaces whatever the container held before.
 */
package app.nativead;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.NativeAdBase;
import app.adsclient.MediaContentWrapper;
import app.ui.MainActivityCallback;
import qibla.direction.finder.MainActivity;
import qibla.direction.finder.R;

public final class NativeAdRenderer extends NativeAdLoadedListenerStub {
    /**
     * Declared as the listener interface but cast back to MainActivityCallback to reach the
     * activity, so only a MainActivityCallback instance makes that cast hold.
     */
    public final NativeAdBase.OnNativeAdLoadedListener activityHolder;

    public NativeAdRenderer(MainActivityCallback mainActivityCallback) {
        this.activityHolder = mainActivityCallback;
    }

    @Override
    public final void onNativeAdLoaded(RemoteNativeAd nativeAd) {
        // Building the holder makes the remote calls for images, mute reasons and icon at once;
        // the icon branch below reads the cached holder.icon instead of calling again.
        NativeAdHolder holder = new NativeAdHolder(nativeAd);

        MainActivity activity = ((MainActivityCallback) this.activityHolder).activity;
        // The container is shown first, while its previous children stay in place until
        // removeAllViews at the end.
        activity.binding.adContainer.setVisibility(View.VISIBLE);
        ViewGroup parent = activity.binding.adContainer;

        // Inflated without a parent; the view is attached to the container only after every asset
        // has been set.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        // Set the media view.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));

        // Set other ad assets.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        // The headline is set with no null check. TextView treats null as empty text, so a missing
        // or failed headline leaves the view blank but visible.
        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        String headline;
        try {
            headline = holder.nativeAd.getHeadline();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            headline = null;
        }
        headlineView.setText(headline);
        MediaView mediaView = nativeAdView.getMediaView();
        MediaContentWrapper mediaContent;
        try {
            // getMediaContent is called once to test for null and again to wrap; a null result
            // hands null to the MediaView.
            if (holder.nativeAd.getMediaContent() != null) {
                mediaContent = new MediaContentWrapper(holder.nativeAd.getMediaContent());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
            mediaContent = null;
        }
        mediaView.setMediaContent(mediaContent);

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        String body;
        try {
            body = holder.nativeAd.getBody();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            body = null;
        }
        // Missing optional text assets use INVISIBLE, which keeps their layout space, while a
        // missing icon uses GONE, which gives the space up.
        if (body == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            TextView bodyView = (TextView) nativeAdView.getBodyView();
            String bodyText;
            try {
                // The body is read from the remote ad a second time instead of reusing the first
                // value, so the text shown is whatever this later call returns.
                bodyText = holder.nativeAd.getBody();
            } catch (RemoteException e) {
                AdLog.logException("", e);
                bodyText = null;
            }
            bodyView.setText(bodyText);
        }

        String callToAction;
        try {
            callToAction = holder.nativeAd.getCallToAction();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            // The call-to-action view is cast to Button, a TextView subclass, so the layout's
            // ad_call_to_action must be a Button.
            TextView callToActionView = (Button) nativeAdView.getCallToActionView();
            String callToActionText;
            try {
                callToActionText = holder.nativeAd.getCallToAction();
            } catch (RemoteException e) {
                AdLog.logException("", e);
                callToActionText = null;
            }
            callToActionView.setText(callToActionText);
        }
        // Presence comes from the icon captured when the holder was built, so no remote call
        // happens here.
        if (holder.icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    holder.icon.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = holder.nativeAd.getPrice();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            price = null;
        }
        // Same pattern as the body: the first read decides visibility and a second read supplies
        // the text.
        if (price == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) nativeAdView.getPriceView();
            String priceText;
            try {
                priceText = holder.nativeAd.getPrice();
            } catch (RemoteException e) {
                AdLog.logException("", e);
                priceText = null;
            }
            priceView.setText(priceText);
        }

        String store;
        try {
            store = holder.nativeAd.getStore();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            store = null;
        }
        if (store == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            TextView storeView = (TextView) nativeAdView.getStoreView();
            String storeText;
            try {
                storeText = holder.nativeAd.getStore();
            } catch (RemoteException e) {
                AdLog.logException("", e);
                storeText = null;
            }
            storeView.setText(storeText);
        }

        // A star rating of -1 means the ad has none.
        Double starRating;
        try {
            double rating = holder.nativeAd.getStarRating();
            // For example, a rating of 4.5 becomes the Double 4.5 and later reaches setRating as
            // 4.5f; -1.0 or a thrown call hides the bar.
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
            starRating = null;
        }
        if (starRating == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBar starRatingView = (RatingBar) nativeAdView.getStarRatingView();
            Double ratingValue;
            try {
                double rating = holder.nativeAd.getStarRating();
                if (rating != -1.0) {
                    ratingValue = rating;
                } else {
                    ratingValue = null;
                }
            } catch (RemoteException e) {
                AdLog.logException("", e);
                ratingValue = null;
            }
            // The value passed is the second read converted to float, not the one tested above.
            starRatingView.setRating(ratingValue.floatValue());
            // Unlike the text assets, the rating bar becomes visible only after its value is set.
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = holder.nativeAd.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView = (TextView) nativeAdView.getAdvertiserView();
            // Starts null so that a failed second read sets empty text while the view is still
            // shown.
            String advertiserText = null;
            try {
                advertiserText = holder.nativeAd.getAdvertiser();
            } catch (RemoteException e) {
                AdLog.logException("", e);
            }
            advertiserView.setText(advertiserText);
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        nativeAdView.setNativeAd(holder);
        // Old views are removed only after the new ad view is fully bound, so the previous ad
        // stays in the container until this point.
        parent.removeAllViews();
        parent.addView(nativeAdView);
    }
}
