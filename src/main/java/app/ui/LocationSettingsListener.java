/*
 * Dialog button listener that opens the system location-source settings screen from QiblaActivity;
 * it neither dismisses the dialog nor finishes the activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import qibla.direction.finder.QiblaActivity;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final QiblaActivity activity;

    public LocationSettingsListener(QiblaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
