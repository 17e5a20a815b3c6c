/*
 * Checks QuranViewerActivity's navigation. A 114-entry surah list moves the PDF view to a set page
 * when an item is clicked, and a page box with a go button jumps to the typed page or shows a
 * toast for empty, zero or too-large input. @Before builds a fresh activity for each test, so the
 * PDF always starts at page 0.
 */
package qibla.direction.finder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuranViewerActivityTest {
    private QuranViewerActivity activity;

    @Before
    public void openViewer() {
        activity = Robolectric.buildActivity(QuranViewerActivity.class).setup().get();
    }

    /**
     * Types the entry into the page box and clicks go, exactly as a person would.
     */
    private void goToPage(String entry) {
        activity.binding.pageInput.setText(entry);
        activity.binding.goButton.performClick();
    }

    @Test
    public void pickedSurahMovesThePdfToItsPage() {
        // List positions 2, 17 and 113 lead to pages 45, 266 and 569; the last entry reaches 569,
        // one below totalPages of 570.
        assertEquals(114, activity.binding.surahList.getCount());
        shadowOf(activity.binding.surahList).performItemClick(2);
        assertEquals(45, activity.binding.pdfView.getCurrentPage());
        shadowOf(activity.binding.surahList).performItemClick(17);
        assertEquals(266, activity.binding.pdfView.getCurrentPage());
        shadowOf(activity.binding.surahList).performItemClick(113);
        assertEquals(569, activity.binding.pdfView.getCurrentPage());
    }

    @Test
    public void pageBoxJumpsToThePage() {
        assertEquals(570, activity.totalPages);
        // Typing 300 leaves the current page at 300, with no toast shown.
        goToPage("300");
        assertEquals(300, activity.binding.pdfView.getCurrentPage());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void emptyOrZeroPageAsksForANumber() {
        // An empty box and "0" each show their own toast, so the count reaches 2, and the page
        // stays at 0.
        goToPage("");
        assertEquals("Enter Page Number", ShadowToast.getTextOfLatestToast());
        goToPage("0");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Enter Page Number", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.binding.pdfView.getCurrentPage());
    }

    @Test
    public void pageBeyondTheDocumentIsRefused() {
        // 571 is totalPages + 1, the smallest refused value; the page is not moved.
        goToPage("571");
        assertEquals("Number reached more than the total pages", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.binding.pdfView.getCurrentPage());
    }
}
