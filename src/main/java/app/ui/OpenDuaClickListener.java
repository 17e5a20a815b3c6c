/*
 * Click listener on MainActivity that starts DuaActivity, then finishes MainActivity, so going
 * back from DuaActivity does not return to this instance.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import qibla.direction.finder.DuaActivity;
import qibla.direction.finder.MainActivity;

public final class OpenDuaClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDuaClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, DuaActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
