/*
 * Moves the Splash screen on when a posted task of kind 3 runs. It shows the Splash's loaded
 * full-screen ad if one exists, with a SplashAdCallback attached. It then starts MainActivity and
 * finishes the Splash.
 */
package androidx.activity;

import android.content.Intent;

import app.ui.SplashAdCallback;
import qibla.direction.finder.MainActivity;
import qibla.direction.finder.Splash;

/**
 * A task posted by the app. Kind 3 moves the Splash on: it shows the loaded full-screen ad, if
 * there is one, opens MainActivity and finishes the Splash.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Tasks of any other kind do nothing, so target is read only for kind 3.
        if (kind != 3) {
            return;
        }
        // For kind 3 the target must be a Splash; any other object throws ClassCastException here.
        Splash splash = (Splash) target;
        if (splash.fullscreenAd != null) {
            // The callback is set before show so that the ad's show and dismiss events reach
            // SplashAdCallback.
            splash.fullscreenAd.setFullScreenContentCallback(new SplashAdCallback(splash));
            splash.fullscreenAd.show(splash);
        }
        // MainActivity starts right after show is called, whether or not an ad was shown.
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
