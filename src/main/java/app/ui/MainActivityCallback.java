/*
 * MainCallback implementation that only holds a MainActivity reference; it declares no methods of
 * its own.
 */
package app.ui;

import callback.Callbacks.MainCallback;
import qibla.direction.finder.MainActivity;

public final class MainActivityCallback implements MainCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
