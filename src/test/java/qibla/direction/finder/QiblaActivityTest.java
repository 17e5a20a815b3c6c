/*
 * Checks QiblaActivity's three outcomes against Robolectric's shadow LocationManager. A last known
 * network fix gives a bearing text; both providers off brings up a dialog whose positive button
 * opens the location settings; an enabled provider with no fix brings up a dialog whose positive
 * button restarts the screen. Providers and fixes are always set on the shadow before the activity
 * is built.
 */
package qibla.direction.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class QiblaActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test takes its own reference to
     * the shadow of the application's LocationManager.
     */
    private final ShadowLocationManager locations = shadowOf((LocationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));

    /**
     * Takes the AlertDialog shown most recently and fails the test unless it is still showing.
     */
    private static AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void showsTheBearingFromTheLastKnownLocation() {
        Location london = new Location(LocationManager.NETWORK_PROVIDER);
        london.setLatitude(51.5074);
        london.setLongitude(-0.1278);
        // GPS is off and only the network provider is on, so the network fix is the only location
        // available.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, london);

        QiblaActivity activity = Robolectric.buildActivity(QiblaActivity.class).setup().get();

        // The bearing is printed as whole degrees from north.
        assertEquals("Qibla: 119° from north",
                ((TextView) activity.findViewById(R.id.qibla_bearing)).getText().toString());
    }

    @Test
    public void locationOffOpensTheLocationSettings() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        QiblaActivity activity = Robolectric.buildActivity(QiblaActivity.class).setup().get();

        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", next.getAction());
        // Opening the settings leaves the screen running, unlike the restart case, which finishes
        // it.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void noFixRestartsTheScreen() {
        // GPS is enabled but no last known location is set, so the screen has no fix.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        QiblaActivity activity = Robolectric.buildActivity(QiblaActivity.class).setup().get();
        AlertDialog dialog = shownDialog();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button starts QiblaActivity again, finishes the current one and closes the
        // dialog.
        assertEquals(QiblaActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(!dialog.isShowing());
    }
}
