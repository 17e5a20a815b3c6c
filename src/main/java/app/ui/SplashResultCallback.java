package app.ui;

import androidx.activity.result.c_2;

import fullscreen.AdObject;
import qibla.direction.finder.Splash;

public final class SplashResultCallback extends c_2 {
    public final Splash activity;

    public SplashResultCallback(Splash activity) {
        this.activity = activity;
    }

    /**
     * Stores the delivered AdObject on the Splash activity, replacing any earlier one.
     */
    @Override
    public final void n(Object o) {
        AdObject value = (AdObject) o;
        this.activity.fullscreenAd = value;
    }
}
