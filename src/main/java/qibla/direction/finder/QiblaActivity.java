/*
 * Reads the last known position, preferring GPS over the network provider, and shows the
 * great-circle bearing from there to the Kaaba, rounded to whole degrees. When both providers are
 * off it offers the location settings instead. When neither provider has a stored fix it offers a
 * retry. Both of those paths return before the bearing text is set.
 */
package qibla.direction.finder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.CancelDialogListener;
import app.ui.LocationSettingsListener;
import app.ui.RestartQiblaListener;

/**
 * Shows the Qibla bearing from the device's last known location.
 */
public class QiblaActivity extends Activity {
    public static final double KAABA_LATITUDE = 21.4225;
    public static final double KAABA_LONGITUDE = 39.8262;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qibla);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The dialog shows only when both providers are disabled; one enabled provider is enough
        // to go on.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.location_off)
                    .setPositiveButton(R.string.location_settings, new LocationSettingsListener(this))
                    .setNegativeButton(R.string.cancel, new CancelDialogListener())
                    .show();
            return;
        }
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            // getLastKnownLocation returns a cached fix and does not request a new one, so a
            // provider that is enabled can still yield null.
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.no_location)
                    .setPositiveButton(R.string.retry, new RestartQiblaListener(this))
                    .show();
            return;
        }
        // The bearing is rounded to whole degrees, so 118.6 becomes 119.
        long bearing = Math.round(qiblaBearing(location.getLatitude(), location.getLongitude()));
        ((TextView) findViewById(R.id.qibla_bearing)).setText(getString(R.string.qibla_bearing, bearing));
    }

    /** Initial great-circle bearing from the given place to the Kaaba, in degrees from north (0 to 360). */
    public static double qiblaBearing(double latitude, double longitude) {
        double from = Math.toRadians(latitude);
        double to = Math.toRadians(KAABA_LATITUDE);
        // The longitude difference is taken toward the Kaaba, so it is positive when the Kaaba
        // lies east of the place.
        double deltaLongitude = Math.toRadians(KAABA_LONGITUDE - longitude);
        // y and x are the east and north parts of the initial direction on the sphere, from the
        // forward-azimuth formula.
        double y = Math.sin(deltaLongitude) * Math.cos(to);
        double x = Math.cos(from) * Math.sin(to) - Math.sin(from) * Math.cos(to) * Math.cos(deltaLongitude);
        // atan2 returns -180 to 180; adding 360 and taking % 360 maps this to 0 up to but not
        // including 360, so -90 becomes 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
