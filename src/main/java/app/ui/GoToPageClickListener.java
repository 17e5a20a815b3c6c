/*
 * Reads the page number typed into QuranViewerActivity's input field and jumps its PDF view there,
 * or shows a short toast when the entry is empty, non-numeric, zero or above activity.totalPages.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import qibla.direction.finder.QuranViewerActivity;

public final class GoToPageClickListener implements View.OnClickListener {
    public final QuranViewerActivity activity;

    public GoToPageClickListener(QuranViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int pageNum;
        try {
            pageNum = Integer.parseInt(activity.binding.pageInput.getText().toString());
        } catch (NumberFormatException e) {
            // An empty or non-numeric entry counts as no page number.
            pageNum = 0;
        }
        String str;
        if (pageNum == 0) {
            str = "Enter Page Number";
        } else {
            // A value equal to totalPages is accepted: with 600 pages, 600 jumps and 601 shows the
            // toast.
            if (pageNum <= activity.totalPages) {
                activity.binding.pdfView.jumpTo(pageNum);
                return;
            }
            str = "Number reached more than the total pages";
        }
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }
}
