/*
 * Click listener on MainActivity that starts QuranViewerActivity and then finishes MainActivity,
 * so going back does not return to this instance.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import qibla.direction.finder.MainActivity;
import qibla.direction.finder.QuranViewerActivity;

public final class OpenQuranClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenQuranClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, QuranViewerActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
