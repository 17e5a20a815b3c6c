/*
 * Shows the Shahadah layout and starts a full-screen ad load through a callback that holds this
 * activity. fullscreenAd stays null until that path sets it.
 */
package qibla.direction.finder;

import android.app.Activity;
import android.os.Bundle;

import app.ui.ShahadatAdCallback;
import app.ui.ShahadatResultCallback;
import fullscreen.AdObject;

/** Shows the Shahadah; a loaded full-screen ad shows when Back is pressed. */
public class Shahadat_Activity extends Activity {
    public AdObject fullscreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shahadat);
        AdObject.load(new ShahadatResultCallback(this));
    }

    @Override
    public void onBackPressed() {
        // With no ad stored, Back just closes the screen. With one, the ad's callback is set
        // before show, and the activity still finishes through super.onBackPressed.
        if (fullscreenAd != null) {
            fullscreenAd.setFullScreenContentCallback(new ShahadatAdCallback(this));
            fullscreenAd.show(this);
        }
        super.onBackPressed();
    }
}
