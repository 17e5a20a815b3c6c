/*
 * Turns a tap on a list entry in QuranViewerActivity into a jump of that activity's PDF view to a
 * fixed page. onItemClick turns the tapped position into a decimal string and tests it against
 * literal strings in a long else-if chain. It takes the target page from the first branch that
 * matches and then calls jumpTo once on activity.binding.pdfView. The whole table lives in this
 * code: the adapter, view and id arguments are never read, and no state is kept between taps.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.github.barteksc.pdfviewer.PDFView;

import qibla.direction.finder.QuranViewerActivity;

/**
 * Meant for an AdapterView's item clicks; it holds nothing but the activity whose binding supplies
 * the PDF view.
 */
public final class PageSelectListener implements AdapterView.OnItemClickListener {
    /**
     * Read on every tap rather than cached, so the view used is whatever activity.binding.pdfView
     * holds when the tap arrives.
     */
    public final QuranViewerActivity activity;

    public PageSelectListener(QuranViewerActivity activity) {
        this.activity = activity;
    }

    // Maps the selected list entry (1-based) to the PDF page it starts on.
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is 0-based, so adding 1 gives the entry number used as the key: position 0
        // becomes "1", and position 9 becomes "10". String.valueOf gives plain digits with no
        // padding, which is the form the literal patterns below expect.
        String page = String.valueOf(position + 1);
        // Left unassigned here; it compiles only because each branch that falls through to jumpTo
        // sets it, and the unmatched path returns first.
        int targetPage;
        // Every branch assigns the same activity.binding.pdfView; only targetPage differs between
        // branches.
        PDFView pdfView;
        // String.matches tests the whole string, so the pattern "1" matches only the key "1" and
        // not "10" or "11". Digits have no special regex meaning, so each test acts as an exact
        // comparison, and reordering the branches would not change any result. Entries 1 and 2 map
        // to pages 1 and 2.
        if (page.matches("1")) {
            pdfView = activity.binding.pdfView;
            targetPage = 1;
        } else if (page.matches("2")) {
            pdfView = activity.binding.pdfView;
            targetPage = 2;
        } else if (page.matches("3")) {
            pdfView = activity.binding.pdfView;
            targetPage = 45;
        } else if (page.matches("4")) {
            pdfView = activity.binding.pdfView;
            targetPage = 69;
        } else if (page.matches("5")) {
            pdfView = activity.binding.pdfView;
            targetPage = 95;
        } else if (page.matches("6")) {
            pdfView = activity.binding.pdfView;
            targetPage = 115;
        } else if (page.matches("7")) {
            pdfView = activity.binding.pdfView;
            targetPage = 136;
        } else if (page.matches("8")) {
            pdfView = activity.binding.pdfView;
            targetPage = 160;
        } else if (page.matches("9")) {
            pdfView = activity.binding.pdfView;
            targetPage = 169;
        } else if (page.matches("10")) {
            pdfView = activity.binding.pdfView;
            targetPage = 187;
        } else if (page.matches("11")) {
            pdfView = activity.binding.pdfView;
            targetPage = 199;
        } else if (page.matches("12")) {
            pdfView = activity.binding.pdfView;
            targetPage = 212;
        } else if (page.matches("13")) {
            pdfView = activity.binding.pdfView;
            targetPage = 225;
        } else if (page.matches("14")) {
            pdfView = activity.binding.pdfView;
            targetPage = 231;
        } else if (page.matches("15")) {
            pdfView = activity.binding.pdfView;
            targetPage = 237;
        } else if (page.matches("16")) {
            pdfView = activity.binding.pdfView;
            targetPage = 242;
        } else if (page.matches("17")) {
            pdfView = activity.binding.pdfView;
            targetPage = 255;
        } else if (page.matches("18")) {
            pdfView = activity.binding.pdfView;
            targetPage = 266;
        } else if (page.matches("19")) {
            pdfView = activity.binding.pdfView;
            targetPage = 277;
        } else if (page.matches("20")) {
            pdfView = activity.binding.pdfView;
            targetPage = 284;
        } else if (page.matches("21")) {
            pdfView = activity.binding.pdfView;
            targetPage = 294;
        } else if (page.matches("22")) {
            pdfView = activity.binding.pdfView;
            targetPage = 302;
        } else if (page.matches("23")) {
            // Targets rise with the entry number throughout the table; for example, entry 22 goes
            // to page 302 and entry 23 to page 311.
            pdfView = activity.binding.pdfView;
            targetPage = 311;
        } else if (page.matches("24")) {
            pdfView = activity.binding.pdfView;
            targetPage = 319;
        } else if (page.matches("25")) {
            pdfView = activity.binding.pdfView;
            targetPage = 329;
        } else if (page.matches("26")) {
            pdfView = activity.binding.pdfView;
            targetPage = 335;
        } else if (page.matches("27")) {
            pdfView = activity.binding.pdfView;
            targetPage = 345;
        } else if (page.matches("28")) {
            pdfView = activity.binding.pdfView;
            targetPage = 354;
        } else if (page.matches("29")) {
            pdfView = activity.binding.pdfView;
            targetPage = 364;
        } else if (page.matches("30")) {
            pdfView = activity.binding.pdfView;
            targetPage = 371;
        } else if (page.matches("31")) {
            pdfView = activity.binding.pdfView;
            targetPage = 377;
        } else if (page.matches("32")) {
            pdfView = activity.binding.pdfView;
            targetPage = 381;
        } else if (page.matches("33")) {
            pdfView = activity.binding.pdfView;
            targetPage = 383;
        } else if (page.matches("34")) {
            pdfView = activity.binding.pdfView;
            targetPage = 393;
        } else if (page.matches("35")) {
            pdfView = activity.binding.pdfView;
            targetPage = 399;
        } else if (page.matches("36")) {
            pdfView = activity.binding.pdfView;
            targetPage = 404;
        } else if (page.matches("37")) {
            pdfView = activity.binding.pdfView;
            targetPage = 410;
        } else if (page.matches("38")) {
            pdfView = activity.binding.pdfView;
            targetPage = 417;
        } else if (page.matches("39")) {
            pdfView = activity.binding.pdfView;
            targetPage = 422;
        } else if (page.matches("40")) {
            pdfView = activity.binding.pdfView;
            targetPage = 431;
        } else if (page.matches("41")) {
            pdfView = activity.binding.pdfView;
            targetPage = 439;
        } else if (page.matches("42")) {
            pdfView = activity.binding.pdfView;
            targetPage = 445;
        } else if (page.matches("43")) {
            pdfView = activity.binding.pdfView;
            targetPage = 451;
        } else if (page.matches("44")) {
            pdfView = activity.binding.pdfView;
            targetPage = 457;
        } else if (page.matches("45")) {
            pdfView = activity.binding.pdfView;
            targetPage = 460;
        } else if (page.matches("46")) {
            pdfView = activity.binding.pdfView;
            targetPage = 464;
        } else if (page.matches("47")) {
            pdfView = activity.binding.pdfView;
            targetPage = 468;
        } else if (page.matches("48")) {
            pdfView = activity.binding.pdfView;
            targetPage = 472;
        } else if (page.matches("49")) {
            pdfView = activity.binding.pdfView;
            targetPage = 477;
        } else if (page.matches("50")) {
            // Entry 50 goes to page 479; after this the steps between successive targets are only
            // a few pages each, such as 51 to 482 and 52 to 485.
            pdfView = activity.binding.pdfView;
            targetPage = 479;
        } else if (page.matches("51")) {
            pdfView = activity.binding.pdfView;
            targetPage = 482;
        } else if (page.matches("52")) {
            pdfView = activity.binding.pdfView;
            targetPage = 485;
        } else if (page.matches("53")) {
            pdfView = activity.binding.pdfView;
            targetPage = 487;
        } else if (page.matches("54")) {
            pdfView = activity.binding.pdfView;
            targetPage = 490;
        } else if (page.matches("55")) {
            pdfView = activity.binding.pdfView;
            targetPage = 493;
        } else if (page.matches("56")) {
            pdfView = activity.binding.pdfView;
            targetPage = 496;
        } else if (page.matches("57")) {
            pdfView = activity.binding.pdfView;
            targetPage = 499;
        } else if (page.matches("58")) {
            pdfView = activity.binding.pdfView;
            targetPage = 504;
        } else if (page.matches("59")) {
            pdfView = activity.binding.pdfView;
            targetPage = 507;
        } else if (page.matches("60")) {
            pdfView = activity.binding.pdfView;
            targetPage = 510;
        } else if (page.matches("61")) {
            pdfView = activity.binding.pdfView;
            targetPage = 513;
        } else if (page.matches("62")) {
            pdfView = activity.binding.pdfView;
            targetPage = 515;
        } else if (page.matches("63")) {
            // Entry 63 goes to page 516, only one page after entry 62 at 515.
            pdfView = activity.binding.pdfView;
            targetPage = 516;
        } else if (page.matches("64")) {
            pdfView = activity.binding.pdfView;
            targetPage = 518;
        } else if (page.matches("65")) {
            pdfView = activity.binding.pdfView;
            targetPage = 520;
        } else if (page.matches("66")) {
            pdfView = activity.binding.pdfView;
            targetPage = 522;
        } else if (page.matches("67")) {
            pdfView = activity.binding.pdfView;
            targetPage = 524;
        } else if (page.matches("68")) {
            pdfView = activity.binding.pdfView;
            targetPage = 526;
        } else if (page.matches("69")) {
            pdfView = activity.binding.pdfView;
            targetPage = 529;
        } else if (page.matches("70")) {
            pdfView = activity.binding.pdfView;
            targetPage = 531;
        } else if (page.matches("71")) {
            pdfView = activity.binding.pdfView;
            targetPage = 533;
        } else if (page.matches("72")) {
            pdfView = activity.binding.pdfView;
            targetPage = 535;
        } else if (page.matches("73")) {
            // Here the key and the target happen to coincide: position 72 gives "73" and page 537.
            pdfView = activity.binding.pdfView;
            targetPage = 537;
        } else if (page.matches("74")) {
            pdfView = activity.binding.pdfView;
            targetPage = 538;
        } else if (page.matches("75")) {
            pdfView = activity.binding.pdfView;
            targetPage = 540;
        } else if (page.matches("76")) {
            pdfView = activity.binding.pdfView;
            targetPage = 542;
        } else if (page.matches("77")) {
            pdfView = activity.binding.pdfView;
            targetPage = 544;
        } else if (page.matches("78")) {
            pdfView = activity.binding.pdfView;
            targetPage = 545;
        } else if (page.matches("79")) {
            pdfView = activity.binding.pdfView;
            targetPage = 547;
        } else if (page.matches("80")) {
            pdfView = activity.binding.pdfView;
            targetPage = 548;
        } else if (page.matches("81")) {
            pdfView = activity.binding.pdfView;
            targetPage = 550;
        } else if (page.matches("82")) {
            pdfView = activity.binding.pdfView;
            targetPage = 551;
        } else if (page.matches("83")) {
            pdfView = activity.binding.pdfView;
            targetPage = 552;
        } else if (page.matches("84")) {
            pdfView = activity.binding.pdfView;
            targetPage = 553;
        } else if (page.matches("85")) {
            pdfView = activity.binding.pdfView;
            targetPage = 554;
        } else if (page.matches("86")) {
            pdfView = activity.binding.pdfView;
            targetPage = 555;
        } else if (page.matches("87") || page.matches("88")) {
            pdfView = activity.binding.pdfView;
            targetPage = 556;
        } else if (page.matches("89")) {
            pdfView = activity.binding.pdfView;
            targetPage = 557;
        } else if (page.matches("90") || page.matches("91")) {
            pdfView = activity.binding.pdfView;
            targetPage = 559;
        } else if (page.matches("92")) {
            pdfView = activity.binding.pdfView;
            targetPage = 560;
        } else if (page.matches("93") || page.matches("94")) {
            pdfView = activity.binding.pdfView;
            targetPage = 561;
        } else if (page.matches("95") || page.matches("96")) {
            pdfView = activity.binding.pdfView;
            targetPage = 562;
        } else if (page.matches("97") || page.matches("98")) {
            pdfView = activity.binding.pdfView;
            targetPage = 563;
        } else if (page.matches("99") || page.matches("100")) {
            pdfView = activity.binding.pdfView;
            targetPage = 564;
        } else if (page.matches("101") || page.matches("102")) {
            pdfView = activity.binding.pdfView;
            targetPage = 565;
        } else if (page.matches("103") || page.matches("104") || page.matches("105")) {
            pdfView = activity.binding.pdfView;
            targetPage = 566;
        } else if (page.matches("106") || page.matches("107") || page.matches("108")) {
            pdfView = activity.binding.pdfView;
            targetPage = 567;
        } else if (page.matches("109") || page.matches("110") || page.matches("111")) {
            pdfView = activity.binding.pdfView;
            targetPage = 568;
        } else {
            // The final else handles both the last group and the no-match case. Keys "112", "113"
            // and "114" fall through the nested ifs to page 569. Any other key returns before
            // jumpTo, so a tap at position 114 or beyond leaves the PDF view where it was.
            if (!page.matches("112")) {
                if (!page.matches("113")) {
                    if (!page.matches("114")) {
                        // A negative position also ends here, since it gives "0" or a key with a
                        // minus sign, and neither matches; nothing is shown to the user.
                        return;
                    }
                }
            }
            // Only keys 112 to 114 reach this point: position 113, the last entry that matches,
            // gives "114" and page 569, the highest target in the table.
            pdfView = activity.binding.pdfView;
            targetPage = 569;
        }
        // Every branch that reaches this line has set both pdfView and targetPage.
        pdfView.jumpTo(targetPage);
    }
}
