package app.ui;

import android.util.Log;

import androidx.activity.result.c_2;

import qibla.direction.finder.Shahadat_Activity;

/**
 * Fullscreen ad events for Shahadat_Activity. Every event logs under the tag ContentValues.
 */
public final class ShahadatAdCallback extends c_2 {
    public final Shahadat_Activity activity;

    public ShahadatAdCallback(Shahadat_Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void g() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // The ad is dropped once dismissed. The other events only log and leave it set.
        activity.fullscreenAd = null;
    }

    @Override
    public final void l() {
        Log.e("ContentValues", "Ad failed to show fullscreen content.");
    }

    @Override
    public final void m() {
        Log.d("ContentValues", "Ad recorded an impression.");
    }

    @Override
    public final void o() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }

    @Override
    public final void f() {
        Log.d("ContentValues", "Ad was clicked.");
    }
}
