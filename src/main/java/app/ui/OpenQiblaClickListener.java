/*
 * Click listener on MainActivity that starts QiblaActivity and then finishes MainActivity, so this
 * instance is removed from the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import qibla.direction.finder.MainActivity;
import qibla.direction.finder.QiblaActivity;

public final class OpenQiblaClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenQiblaClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, QiblaActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
