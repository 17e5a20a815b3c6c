/*
 * A click builds a new DateConvertDialog for MainActivity and keeps no reference to it;
 * MainActivity stays open.
 */
package app.ui;

import android.view.View;

import app.dateconvert.DateConvertDialog;
import qibla.direction.finder.MainActivity;

public final class OpenMainActivityListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenMainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new DateConvertDialog(activity);
    }

}
