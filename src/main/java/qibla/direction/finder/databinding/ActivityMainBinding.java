/*
 * Inflates activity_main without a parent and looks up each menu button, the ad container and the
 * banner ad view once, keeping them in final fields. The caller must pass root to setContentView.
 * findViewById returns null for an id the layout lacks, so such a field would be null.
 */
package qibla.direction.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import qibla.direction.finder.R;

/** View binding for activity_main.xml. */
public final class ActivityMainBinding {
    public final View root;
    public final MaterialButton qiblaButton;
    public final MaterialButton quranButton;
    public final MaterialButton duaButton;
    public final MaterialButton shahadatButton;
    public final MaterialButton dateButton;
    public final FrameLayout adContainer;
    public final AdView adView;

    private ActivityMainBinding(View root) {
        this.root = root;
        qiblaButton = root.findViewById(R.id.qibla_button);
        quranButton = root.findViewById(R.id.quran_button);
        duaButton = root.findViewById(R.id.dua_button);
        shahadatButton = root.findViewById(R.id.shahadat_button);
        dateButton = root.findViewById(R.id.date_button);
        adContainer = root.findViewById(R.id.ad_container);
        adView = root.findViewById(R.id.ad_view);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root comes back unattached, and the
        // layout_ attributes of its root element are not applied at inflation.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
