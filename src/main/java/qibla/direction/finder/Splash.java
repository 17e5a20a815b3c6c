/*
 * Starts a full-screen ad load, then checks the fine-location permission. A grant already held
 * goes straight to onPermissionGranted. Otherwise the system prompt is shown, and its answer
 * arrives in onRequestPermissionsResult, which routes it to the same callback class.
 */
package qibla.direction.finder;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.ui.SplashPermissionCallback;
import app.ui.SplashResultCallback;
import fullscreen.AdObject;

/**
 * The launcher: loads a full-screen ad and asks for the location permission; once it is granted
 * the app moves on to MainActivity after 5 s.
 */
public class Splash extends Activity {
    /**
     * This request code ties the permission answer back to this request.
     */
    public static final int LOCATION_REQUEST = 1;

    public AdObject fullscreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdObject.load(new SplashResultCallback(this));
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new SplashPermissionCallback(this).onPermissionGranted();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers to any other request code are ignored.
        if (requestCode != LOCATION_REQUEST) {
            return;
        }
        SplashPermissionCallback callback = new SplashPermissionCallback(this);
        // An empty grantResults, which an interrupted prompt can give, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }
}
