/*
 * Builds and shows the date-conversion popup as soon as it is constructed, keeping its widgets in
 * public fields that the two listeners read. The constructor loads both sets of twelve month
 * names, inflates popup_convert and starts in Hijri mode through configurePickers(true). It then
 * attaches RadioGroupListener to the type group and ConvertClickListener to the convert button.
 * configurePickers is where the mode is switched: it resets the picker ranges, presets the pickers
 * to today in that calendar and sets isHijri, which ConvertClickListener uses to pick the
 * conversion direction.
 */
package app.dateconvert;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import calendar.CalendarDate;

import qibla.direction.finder.MainActivity;
import qibla.direction.finder.R;

public final class DateConvertDialog {
    /**
     * The activity passed in; ConvertClickListener uses it for string lookup and digit
     * localization.
     */
    public final Context context;
    public RadioButton firstTypeButton;
    public NumberPicker dayPicker;
    /**
     * Indexed by the month picker's value, 0 to 11, and shown in place of those numbers.
     */
    public String[] hijriMonthNames;
    public NumberPicker monthPicker;
    public RadioGroup convertTypeGroup;
    public String[] gregorianMonthNames;
    /**
     * True while the pickers hold a Hijri date, false while they hold a Gregorian one.
     */
    public boolean isHijri;
    public RadioButton secondTypeButton;
    public TextView resultView;
    public NumberPicker yearPicker;

    public DateConvertDialog(MainActivity mainActivity) {
        context = mainActivity;
        gregorianMonthNames = new String[]{mainActivity.getString(R.string.month1g), mainActivity.getString(R.string.month2g), mainActivity.getString(R.string.month3g), mainActivity.getString(R.string.month4g), mainActivity.getString(R.string.month5g), mainActivity.getString(R.string.month6g), mainActivity.getString(R.string.month7g), mainActivity.getString(R.string.month8g), mainActivity.getString(R.string.month9g), mainActivity.getString(R.string.month10g), mainActivity.getString(R.string.month11g), mainActivity.getString(R.string.month12g)};
        hijriMonthNames = new String[]{mainActivity.getString(R.string.month1), mainActivity.getString(R.string.month2), mainActivity.getString(R.string.month3), mainActivity.getString(R.string.month4), mainActivity.getString(R.string.month5), mainActivity.getString(R.string.month6), mainActivity.getString(R.string.month7), mainActivity.getString(R.string.month8), mainActivity.getString(R.string.month9), mainActivity.getString(R.string.month10), mainActivity.getString(R.string.month11), mainActivity.getString(R.string.month12)};
        Dialog dialog = new Dialog(mainActivity);
        // Android only accepts FEATURE_NO_TITLE before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_convert);
        resultView = dialog.findViewById(R.id.textView26);
        monthPicker = dialog.findViewById(R.id.numberPicker1);
        dayPicker = dialog.findViewById(R.id.numberPicker);
        yearPicker = dialog.findViewById(R.id.numberPicker2);
        convertTypeGroup = dialog.findViewById(R.id.convertType);
        firstTypeButton = dialog.findViewById(R.id.b1);
        secondTypeButton = dialog.findViewById(R.id.b2);
        // Must come after the findViewById calls, because it dereferences the pickers.
        configurePickers(true);
        convertTypeGroup.setOnCheckedChangeListener(new RadioGroupListener(this));
        dialog.findViewById(R.id.button).setOnClickListener(new ConvertClickListener(this));
        dialog.show();
    }

    /**
     * Sets the picker ranges for one calendar and moves the pickers to today's date in that
     * calendar. The day range is 1 to 30 for Hijri and 1 to 31 for Gregorian, whatever the month,
     * and the year range is 0 to 3000 in both. The month picker's 0-based value is today's 1-based
     * month minus 1.
     */
    public final void configurePickers(boolean hijri) {
        if (hijri) {
            // The twelve names cover the 0 to 11 range set next.
            monthPicker.setDisplayedValues(hijriMonthNames);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            dayPicker.setMaxValue(30);
            dayPicker.setMinValue(1);
            yearPicker.setMaxValue(3000);
            yearPicker.setMinValue(0);
            // This date is converted with toHijri for the Hijri pickers, while the Gregorian
            // branch below uses a fresh CalendarDate without conversion.
            CalendarDate today = new CalendarDate();
            today.toHijri();
            // Values are set after the ranges because NumberPicker clamps setValue to the current
            // minimum and maximum.
            yearPicker.setValue(today.year);
            dayPicker.setValue(today.day);
            monthPicker.setValue(today.month - 1);
            isHijri = true;
            return;
        }
        monthPicker.setDisplayedValues(gregorianMonthNames);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        dayPicker.setMaxValue(31);
        dayPicker.setMinValue(1);
        yearPicker.setMaxValue(3000);
        yearPicker.setMinValue(0);
        CalendarDate today2 = new CalendarDate();
        yearPicker.setValue(today2.year);
        dayPicker.setValue(today2.day);
        monthPicker.setValue(today2.month - 1);
        isHijri = false;
    }
}
