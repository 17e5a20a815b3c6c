/*
 * Tests the native-ad path under Robolectric. An ad handed to AdLoader.serve is rendered by
 * MainActivity into its ad container, and the types around it are checked one at a time: the image
 * and mute-reason proxies, the view-delegate proxy and its binder impl, NativeAdHolder,
 * MediationLoadListener, the config flags and AdExecutors. The tests share no fields, and each one
 * builds its own activity or objects.
 */
package app.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.ServedNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.aderror.AdErrorDetails;
import app.adsclient.ClientComponents;
import app.adsclient.MuteReasonWrapper;
import app.adsclient.MuteThisAdReasonProxy;
import app.adsclient.NativeAdViewDelegateImpl;
import app.wrapper.ObjectWrapper;
import qibla.direction.finder.MainActivity;
import qibla.direction.finder.R;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * Serves the ad first and only then builds a fresh MainActivity through setup, so the ad is
     * waiting before the screen is created. It asserts that the container is visible and holds
     * exactly one child, and returns that child as the NativeAdView; each call builds a new
     * activity.
     */
    private static NativeAdView render(ServedNativeAd ad) {
        AdLoader.serve(ad);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.binding.adContainer.getVisibility());
        assertEquals(1, main.binding.adContainer.getChildCount());
        return (NativeAdView) main.binding.adContainer.getChildAt(0);
    }

    /**
     * Casts the found view to TextView, so an id missing from the layout fails with a
     * NullPointerException and a non-text view fails with a ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void servedAdIsRenderedInTheMainScreen() {
        // The first ad fills headline, body, call to action, rating and icon and leaves price,
        // store and advertiser unset; the second ad sets only a headline, so every other asset has
        // to be hidden.
        ServedNativeAd ad = new ServedNativeAd();
        ad.headline = "Prayer times";
        ad.body = "Never miss a prayer";
        ad.callToAction = "Install";
        ad.starRating = 4.5;
        ad.icon = new ColorDrawable(0xff00aa00);
        NativeAdView view = render(ad);

        assertEquals("Prayer times", text(view, R.id.ad_headline));
        assertEquals("Never miss a prayer", text(view, R.id.ad_body));
        assertEquals("Install", text(view, R.id.ad_call_to_action));
        // The rating is set as the double 4.5 and read back as a float with zero tolerance, which
        // works because 4.5 is exact in both types.
        assertEquals(4.5f, ((RatingBar) view.findViewById(R.id.ad_stars)).getRating(), 0f);
        // assertSame checks that the very drawable object set on the ad reaches the icon view.
        assertSame(ad.icon, ((ImageView) view.getIconView()).getDrawable());
        assertEquals(View.VISIBLE, view.getIconView().getVisibility());
        // Unset text assets stay INVISIBLE, so they keep their layout space instead of collapsing.
        for (int missing : new int[]{R.id.ad_price, R.id.ad_store, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, view.findViewById(missing).getVisibility());
        }

        ServedNativeAd bare = new ServedNativeAd();
        bare.headline = "Quran app";
        view = render(bare);
        // A missing icon goes GONE, while a missing body and rating go INVISIBLE, so the two kinds
        // of asset are hidden in different ways.
        assertEquals(View.GONE, view.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, view.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, view.getStarRatingView().getVisibility());
    }

    @Test
    public void imageAndMuteReasonProxiesReachTheirStubs() throws RemoteException {
        ColorDrawable drawable = new ColorDrawable(0xff0000ff);
        // getDrawable hands back a wrapped object, and ObjectWrapper.unwrap must return the same
        // drawable instance that was put into the Image.
        assertSame(drawable, ObjectWrapper.unwrap(new NativeAdImageProxy(new ServedNativeAd.Image(drawable)).getDrawable()));
        assertEquals("Seen too often", new MuteThisAdReasonProxy(new ServedNativeAd.MuteReason("Seen too often")).getDescription());
    }

    @Test
    public void delegateProxyAgreesWithTheImplOnEveryCode() throws RemoteException {
        NativeAdViewDelegateImpl impl = new NativeAdViewDelegateImpl();
        NativeAdViewDelegateProxy proxy = new NativeAdViewDelegateProxy(impl);
        ObjectWrapper view = ObjectWrapper.wrap(new View(RuntimeEnvironment.getApplication()));
        proxy.setAssetView("headline", view);
        proxy.setAdChoices(view);
        proxy.setMediaViewState(view, 1);
        proxy.trackImpression(view);
        proxy.untrackImpression(view);
        proxy.setMediaContent(null);
        proxy.setClickHandler(view);
        assertNull(proxy.getImage("icon"));

        Parcel reply = Parcel.obtain();
        // Code 99 is not handled by the impl, so transact returns false instead of throwing.
        assertFalse(impl.transact(99, proxy.obtainData(), reply, 0));
        // A parcel from obtainData, followed by a binder and an int and sent with code 6, is
        // refused; the BadParcelableException may come from transact itself or be rethrown from
        // reply by readException, and the lambda accepts either.
        Parcel unread = proxy.obtainData();
        unread.writeStrongBinder(view);
        unread.writeInt(7);
        assertThrows(BadParcelableException.class, () -> {
            impl.transact(6, unread, reply, 0);
            reply.readException();
        });
        // A parcel whose interface token names another interface is refused with a
        // SecurityException. A fresh reply parcel is used so that the failure already written into
        // reply is not the one read here.
        Parcel foreign = Parcel.obtain();
        foreign.writeInterfaceToken("some.other.Interface");
        Parcel refusal = Parcel.obtain();
        assertThrows(SecurityException.class, () -> {
            impl.transact(6, foreign, refusal, 0);
            refusal.readException();
        });
    }

    @Test
    public void holderSkipsEntriesThatAreNotBinders() {
        ColorDrawable drawable = new ColorDrawable(0xffffffff);
        ServedNativeAd ad = new ServedNativeAd();
        // The lists mix a String, an Image and an Integer, and a MuteReason with a String; only
        // the binder entries may survive the holder.
        ad.images.addAll(Arrays.asList("not a binder", new ServedNativeAd.Image(drawable), 3));
        ad.muteThisAdReasons.addAll(Arrays.asList(new ServedNativeAd.MuteReason("Irrelevant"), "no"));

        NativeAdHolder holder = new NativeAdHolder(ad);

        // Of the three image entries only the Image is kept, as a NativeAdImage carrying the same
        // drawable; likewise only the MuteReason survives, as a MuteReasonWrapper, and with no
        // icon set holder.icon stays null.
        assertEquals(1, holder.images.size());
        assertSame(drawable, ((NativeAdImage) holder.images.get(0)).drawable);
        assertEquals(1, holder.muteReasons.size());
        assertEquals("Irrelevant", ((MuteReasonWrapper) holder.muteReasons.get(0)).description);
        assertNull(holder.icon);
    }

    /**
     * Logs each callback as one line, in call order, and throws RemoteException from the first
     * call whose line starts with failOn, after logging it. The prefix "none" matches none of
     * "error", "message" or "code", so a listener built with it never throws.
     */
    private static final class RecordingListener implements MediationAdListener {
        final List<String> calls = new ArrayList<>();
        final String failOn;

        RecordingListener(String failOn) {
            this.failOn = failOn;
        }

        private void record(String call) throws RemoteException {
            calls.add(call);
            if (call.startsWith(failOn)) {
                throw new RemoteException("listener gone");
            }
        }

        @Override
        public void onAdFailedToLoadWithError(Bundle error) throws RemoteException {
            // Puts the bundle's code, message and domain into one line, so a single comparison
            // checks that all three arrived.
            record("error " + error.getInt("code") + " " + error.getString("message") + " " + error.getString("domain"));
        }

        @Override
        public void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException {
            record("message " + code + " " + message);
        }

        @Override
        public void onAdFailedToLoad(int code) throws RemoteException {
            record("code " + code);
        }
    }

    @Test
    public void mediationFailureReachesTheListenerAndStopsOnRemoteException() {
        AdErrorDetails error = new AdErrorDetails(3, "No fill", "com.example.adapter");
        RecordingListener listener = new RecordingListener("none");
        new MediationLoadListener(new MediationAdapterHolder(new Object()), listener).onAdLoadFailed(error);
        // One failure reaches the listener three times, in this order: the error bundle, then code
        // with message, then the code alone.
        assertEquals(Arrays.asList("error 3 No fill com.example.adapter", "message 3 No fill", "code 3"), listener.calls);

        // This listener throws on the "message" call, so only two lines are logged and the
        // code-only call is never made; the test also completing shows that onAdLoadFailed stops
        // at the first RemoteException and does not pass it on.
        RecordingListener failing = new RecordingListener("message");
        new MediationLoadListener(new MediationAdapterHolder(new Object()), failing).onAdLoadFailed(error);
        assertEquals(2, failing.calls.size());
    }

    @Test
    public void flagsReadEachSourceAndFallBackToTheirDefault() throws Exception {
        // The factory-made boolean and string flags and the directly constructed IntFlag must all
        // end up in ClientComponents.instance.flagRegistry.flags.
        BooleanFlag enabled = ConfigFlag.defineBooleanFlag(1, "gads:enabled", false);
        IntFlag timeout = new IntFlag("gads:timeout", 5);
        StringFlag experiment = ConfigFlag.defineStringFlag("gads:experiment", "none");
        assertTrue(ClientComponents.instance.flagRegistry.flags.containsAll(Arrays.asList(enabled, timeout, experiment)));

        Bundle bundle = new Bundle();
        bundle.putBoolean("gads:enabled", true);
        // A key present in the bundle gives its value (true); the timeout key is absent, so the
        // default 5 comes back; the JSON object supplies 30.
        assertEquals(true, enabled.readFromBundle(bundle));
        assertEquals(5, timeout.readFromBundle(bundle));
        assertEquals(30, timeout.readFromJson(new JSONObject("{\"gads:timeout\": 30}")));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("flags", Context.MODE_PRIVATE);
        assertEquals("none", experiment.readFromPreferences(prefs));
        // commit writes synchronously, so the next read sees "b" instead of the default "none".
        prefs.edit().putString("gads:experiment", "b").commit();
        assertEquals("b", experiment.readFromPreferences(prefs));
    }

    @Test
    public void singleExecutorRunsTasksOnItsNamedWorker() throws Exception {
        // submit(...).get() blocks until the task has run on the executor's thread and returns
        // that thread's name; the "#1" suffix holds only if this is the first worker the executor
        // has created in the process.
        assertEquals("AdWorker(ClientSingle) #1",
                AdExecutors.singleExecutor.submit(() -> Thread.currentThread().getName()).get());
    }
}
