/*
 * Follows the app's screens under Robolectric. It checks Splash's location request and its delayed
 * move to MainActivity, a served full-screen AdObject that Splash and Shahadat_Activity hold until
 * it is dismissed, each menu button's navigation, and the banner's visibility. Time is moved
 * forward by idling the main looper for exact durations, so delays are checked to the millisecond
 * instead of being waited out.
 */
package qibla.direction.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fullscreen.AdObject;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Pops the next started intent from the shadow; if no activity was started it is null, and the
     * test fails with a NullPointerException.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void grantedPermissionMovesOnToTheMenuAfterFiveSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // setup alone already requests the permission, using Splash.LOCATION_REQUEST.
        assertEquals(Splash.LOCATION_REQUEST, shadowOf(splash).getLastRequestedPermission().requestCode);

        splash.onRequestPermissionsResult(Splash.LOCATION_REQUEST, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
        // After 4999 ms nothing has happened, and one more millisecond starts MainActivity, so the
        // delay is exactly 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionAsksForItAndStays() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        splash.onRequestPermissionsResult(Splash.LOCATION_REQUEST, LOCATION, new int[]{PackageManager.PERMISSION_DENIED});
        // Idles for 10 s, twice the delay used when permission is granted, to show that a denial
        // schedules no move at all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals("please allow permissions", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void servedFullScreenAdIsShownThenDroppedOnDismiss() {
        // The permission is granted before Splash is built, so no permission result has to be
        // delivered by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        AdObject ad = new AdObject();
        AdObject.serve(ad);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertSame(ad, splash.fullscreenAd);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After the full 5 s the ad is still held; only dismiss clears the field, after which
        // MainActivity is the next started screen.
        assertSame(ad, splash.fullscreenAd);
        ad.dismiss();

        assertNull(splash.fullscreenAd);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void menuOpensEachScreenAndFinishes() {
        // screens and buttons are paired by index; each round builds a new MainActivity because
        // every click finishes the one it was made on.
        Class<?>[] screens = {QiblaActivity.class, QuranViewerActivity.class, DuaActivity.class, Shahadat_Activity.class};
        for (int i = 0; i < screens.length; i++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View[] buttons = {main.binding.qiblaButton, main.binding.quranButton, main.binding.duaButton, main.binding.shahadatButton};
            buttons[i].performClick();
            assertEquals(screens[i].getName(), nextScreen(main));
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void bannerIsHiddenAfterItsFailedLoad() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Checked straight after setup with no looper idle, so GONE is the state setup leaves the
        // banner in.
        assertEquals(View.GONE, main.binding.adView.getVisibility());
    }

    @Test
    public void shahadatShowsItsLoadedAdOnBack() {
        AdObject ad = new AdObject();
        AdObject.serve(ad);
        Shahadat_Activity shahadat = Robolectric.buildActivity(Shahadat_Activity.class).setup().get();
        assertSame(ad, shahadat.fullscreenAd);

        // Back finishes the screen even while the ad is still held; the later dismiss is what
        // clears fullscreenAd.
        shahadat.onBackPressed();
        assertTrue(shahadat.isFinishing());
        ad.dismiss();
        assertNull(shahadat.fullscreenAd);
    }
}
