/*
 * Loads quran.pdf from the assets into the PDF view and fills the surah list from the surah_names
 * array. Choosing a surah or pressing the go button is handled by listeners that hold this
 * activity.
 */
package qibla.direction.finder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.ui.GoToPageClickListener;
import app.ui.PageSelectListener;
import qibla.direction.finder.databinding.ActivityQuranViewerBinding;

/**
 * Shows the Quran PDF; the surah list and the page box move it.
 */
public class QuranViewerActivity extends Activity {
    public ActivityQuranViewerBinding binding;
    public int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuranViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // totalPages stays 0 until the PDF's load callback reports the page count, so anything
        // that reads it earlier sees 0.
        binding.pdfView.fromAsset("quran.pdf").onLoad(pages -> totalPages = pages).load();
        binding.surahList.setAdapter(ArrayAdapter.createFromResource(this, R.array.surah_names,
                android.R.layout.simple_list_item_1));
        binding.surahList.setOnItemClickListener(new PageSelectListener(this));
        binding.goButton.setOnClickListener(new GoToPageClickListener(this));
    }
}
