package app.ui;

import android.os.Handler;
import android.widget.Toast;

import androidx.activity.PostedTask;
import androidx.activity.result.AppCallback;

import qibla.direction.finder.Splash;

public final class SplashPermissionCallback extends AppCallback {
    public final Splash activity;

    public SplashPermissionCallback(Splash activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Posts the task that moves this Splash on, to run 5000 ms (5 s) later, on the current
     * thread's looper.
     */
    @Override
    public final void onPermissionGranted() {
        new Handler().postDelayed(new PostedTask(3, activity), 5000L);
    }

    @Override
    public final void onPermissionDenied() {
        // The denied event only shows a short toast and schedules nothing.
        Toast.makeText(this.activity, "please allow permissions", Toast.LENGTH_SHORT).show();
    }
}
