/*
 * Dialog button listener that dismisses its dialog, starts a fresh QiblaActivity and finishes the
 * current one, so the screen is rebuilt from a new instance.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import qibla.direction.finder.QiblaActivity;

public final class RestartQiblaListener implements DialogInterface.OnClickListener {
    public final QiblaActivity activity;

    public RestartQiblaListener(QiblaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity, QiblaActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
