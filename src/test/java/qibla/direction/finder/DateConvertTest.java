/*
 * Drives the date conversion dialog that MainActivity's date button opens. The dialog has three
 * NumberPickers for day, zero-based month index and year, radio buttons b1 for Hijri input and b2
 * for Gregorian input, a convert button, and textView26 for the result. The @Before method opens a
 * fresh dialog for each test, and convert sets all three pickers before clicking, so a result
 * never depends on earlier picker state.
 */
package qibla.direction.finder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import calendar.CalendarDate;

@RunWith(RobolectricTestRunner.class)
public class DateConvertTest {
    private Dialog dialog;

    @Before
    public void openFromTheMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.dateButton.performClick();
        // getLatestDialog gives the dialog shown most recently, which is the one the click just
        // opened.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    private NumberPicker picker(int id) {
        return dialog.findViewById(id);
    }

    /**
     * monthIndex is zero-based: the picker shows today's month minus one, so 8 selects the ninth
     * month of the list and 2 selects the third.
     */
    private String convert(int day, int monthIndex, int year) {
        picker(R.id.numberPicker).setValue(day);
        picker(R.id.numberPicker1).setValue(monthIndex);
        picker(R.id.numberPicker2).setValue(year);
        dialog.findViewById(R.id.button).performClick();
        return ((TextView) dialog.findViewById(R.id.textView26)).getText().toString();
    }

    private void switchToGregorian() {
        ((RadioButton) dialog.findViewById(R.id.b2)).performClick();
    }

    @Test
    public void opensInHijriModeOnTodaysHijriDate() {
        // CalendarDate starts at today and toHijri converts it; its month is one-based, so the
        // month picker must hold month - 1.
        CalendarDate today = new CalendarDate();
        today.toHijri();
        assertTrue(((RadioButton) dialog.findViewById(R.id.b1)).isChecked());
        assertEquals(today.year, picker(R.id.numberPicker2).getValue());
        assertEquals(today.month - 1, picker(R.id.numberPicker1).getValue());
        assertEquals(today.day, picker(R.id.numberPicker).getValue());
    }

    @Test
    public void convertsHijriToGregorian() {
        assertEquals("11 March 2024", convert(1, 8, 1445));
    }

    @Test
    public void convertsGregorianToHijri() {
        switchToGregorian();
        assertEquals("1 Ramadan 1445", convert(11, 2, 2024));
        assertEquals("30 Dhu al-Hijjah 1445", convert(7, 6, 2024));
    }

    @Test
    public void radioButtonsSwitchThePickers() {
        switchToGregorian();
        NumberPicker month = picker(R.id.numberPicker1);
        assertEquals("January", month.getDisplayedValues()[0]);
        // In Gregorian mode the day picker allows up to 31 days, against 30 in Hijri mode.
        assertEquals(31, picker(R.id.numberPicker).getMaxValue());
        assertFalse(((RadioButton) dialog.findViewById(R.id.b1)).isChecked());

        ((RadioButton) dialog.findViewById(R.id.b1)).performClick();
        assertArrayEquals(new String[]{"Muharram", "Safar"}, new String[]{month.getDisplayedValues()[0], month.getDisplayedValues()[1]});
        assertEquals(30, picker(R.id.numberPicker).getMaxValue());
        assertFalse(((RadioButton) dialog.findViewById(R.id.b2)).isChecked());
    }

    @Test
    public void dayTheMonthLacksIsAnInvalidDate() {
        // Hijri index 1, the second month, has no day 30 in 1445; index 11, the twelfth month, has
        // day 30 in 1445 but not in 1446.
        assertEquals("Invalid date", convert(30, 1, 1445));
        assertEquals("Invalid date", convert(30, 11, 1446));
        assertEquals("7 July 2024", convert(30, 11, 1445));
        switchToGregorian();
        // Gregorian index 1 is February, which never has a day 30 and has no day 29 in 2023, a
        // non-leap year.
        assertEquals("Invalid date", convert(30, 1, 2024));
        assertEquals("Invalid date", convert(29, 1, 2023));
    }

    @Test
    @Config(qualifiers = "ar")
    public void digitsFollowTheArabicLocale() {
        switchToGregorian();
        assertEquals("١ Ramadan ١٤٤٥", convert(11, 2, 2024));
    }
}
