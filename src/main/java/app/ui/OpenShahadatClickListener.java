/*
 * Click listener on MainActivity that starts Shahadat_Activity and then finishes MainActivity, so
 * going back does not return to this instance.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import qibla.direction.finder.MainActivity;
import qibla.direction.finder.Shahadat_Activity;

public final class OpenShahadatClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenShahadatClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, Shahadat_Activity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
