/*
 * Handles a failed load reported through LoadCallback by hiding MainActivity's adView.
 */
package app.ui;

import android.view.View;

import adload.LoadCallback;
import adload.LoadError;
import qibla.direction.finder.MainActivity;

public final class MainLoadErrorCallback extends LoadCallback {
    public final MainActivity activity;

    public MainLoadErrorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        String domain = error.domain;
        int code = error.code;
        String description = error.message;
        String message = String.format("domain: %s, code: %d, message: %s", domain, code, description);

        // GONE rather than INVISIBLE, so the view gives up its layout space instead of leaving an
        // empty gap.
        activity.binding.adView.setVisibility(View.GONE);
    }
}
