package app.ui;

import androidx.activity.result.c_2;

import fullscreen.AdObject;
import qibla.direction.finder.Shahadat_Activity;

public final class ShahadatResultCallback extends c_2 {
    public final Shahadat_Activity activity;

    public ShahadatResultCallback(Shahadat_Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the delivered AdObject on the activity, replacing any earlier one.
     */
    @Override
    public final void n(Object o) {
        AdObject value = (AdObject) o;
        this.activity.fullscreenAd = value;
    }
}
