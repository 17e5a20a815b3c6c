/*
 * Inflates activity_quran_viewer and binds the page input, go button, surah list and PDF view once
 * into final fields. The root comes back unattached, and the activity sets it as its content.
 */
package qibla.direction.finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.github.barteksc.pdfviewer.PDFView;

import qibla.direction.finder.R;

/** View binding for activity_quran_viewer.xml. */
public final class ActivityQuranViewerBinding {
    public final View root;
    public final EditText pageInput;
    public final Button goButton;
    public final ListView surahList;
    public final PDFView pdfView;

    private ActivityQuranViewerBinding(View root) {
        this.root = root;
        pageInput = root.findViewById(R.id.page_input);
        goButton = root.findViewById(R.id.go_button);
        surahList = root.findViewById(R.id.surah_list);
        pdfView = root.findViewById(R.id.pdf_view);
    }

    public static ActivityQuranViewerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root element's own layout_ attributes are not applied here.
        return new ActivityQuranViewerBinding(inflater.inflate(R.layout.activity_quran_viewer, null, false));
    }
}
