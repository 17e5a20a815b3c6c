/*
 * Builds the main menu from its view binding, gives each menu button a listener that holds this
 * activity, and starts a banner ad load and a native ad load when the screen is created. The
 * binding field is public, and tests read the buttons through it.
 */
package qibla.direction.finder;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdLoader;

import app.nativead.NativeAdRenderer;
import app.ui.MainActivityCallback;
import app.ui.MainLoadErrorCallback;
import app.ui.OpenDuaClickListener;
import app.ui.OpenMainActivityListener;
import app.ui.OpenQiblaClickListener;
import app.ui.OpenQuranClickListener;
import app.ui.OpenShahadatClickListener;
import qibla.direction.finder.databinding.ActivityMainBinding;

/**
 * The main menu, with a native ad and a banner ad below it.
 */
public class MainActivity extends Activity {
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // setContentView must take binding.root, the tree the binding's fields were found in;
        // otherwise the listeners below would sit on views that are not shown.
        setContentView(binding.root);
        binding.qiblaButton.setOnClickListener(new OpenQiblaClickListener(this));
        binding.quranButton.setOnClickListener(new OpenQuranClickListener(this));
        binding.duaButton.setOnClickListener(new OpenDuaClickListener(this));
        binding.shahadatButton.setOnClickListener(new OpenShahadatClickListener(this));
        binding.dateButton.setOnClickListener(new OpenMainActivityListener(this));
        // The ad listener is set before loadAd so that a load error reaches it.
        binding.adView.setAdListener(new MainLoadErrorCallback(this));
        binding.adView.loadAd();
        // The native ad load runs apart from the banner; its renderer gets a callback that holds
        // this activity.
        new AdLoader(new NativeAdRenderer(new MainActivityCallback(this))).loadAd();
    }
}
