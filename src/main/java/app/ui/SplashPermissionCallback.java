package app.ui;

import android.os.Handler;
import android.widget.Toast;

import androidx.activity.i_2;
import androidx.activity.result.c_2;

import qibla.direction.finder.Splash;

public final class SplashPermissionCallback extends c_2 {
    public final Splash activity;

    public SplashPermissionCallback(Splash activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Posts the i_2 task for this Splash to run 5000 ms (5 s) later, on the current thread's
     * looper.
     */
    @Override
    public final void u() {
        Splash activity = this.activity;
        new Handler().postDelayed(new i_2(3, activity), 5000L);
    }

    @Override
    public final void p() {
        // The p event only shows a short toast and schedules nothing.
        Toast.makeText(this.activity, "please allow permissions", Toast.LENGTH_SHORT).show();
    }
}
