/*
 * Converts the date chosen in a DateConvertDialog's three pickers when its button is clicked, and
 * writes the result into the dialog's resultView. The dialog's isHijri flag, set by
 * configurePickers, picks the direction. When it is false, the picked date is read as Gregorian
 * and shown as Hijri; when it is true, the picked date is read as Hijri and shown as Gregorian.
 * The output is day, localized month name and year. Any exception during conversion is caught, and
 * the view then shows the invalid_date string instead of a stale result.
 */
package app.dateconvert;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import calendar.CalendarDate;

import qibla.direction.finder.R;

import util.StringUtils;

public final class ConvertClickListener implements View.OnClickListener {
    /**
     * Holds the pickers, the direction flag, the context for strings and the output view; all are
     * read fresh on each click, so changes made after construction are seen.
     */
    public final DateConvertDialog dialog;

    public ConvertClickListener(DateConvertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The text to display, assigned in exactly one of the two branches before setText.
        String str;
        Context context = dialog.context;
        try {
            TextView textView = dialog.resultView;
            if (!dialog.isHijri) {
                CalendarDate date = new CalendarDate();
                // Month picker values run 0 to 11 (see configurePickers), so 1 is added to get a
                // 1-based month; day and year are used as picked.
                date.setGregorian(dialog.yearPicker.getValue(), dialog.monthPicker.getValue() + 1, dialog.dayPicker.getValue());
                date.toHijri();
                StringBuilder builder = new StringBuilder().append(StringUtils.localizeDigits(context, date.day + "")).append(" ");
                int monthRes;
                // date.month is 1-based, so subtracting 1 maps it onto the 0-based cases; for
                // example, month 9 gives case 8 and the month9 name. Any value outside 0 to 10
                // falls to default and shows month12.
                switch (date.month - 1) {
                    case 0:
                        monthRes = R.string.month1;
                        break;
                    case 1:
                        monthRes = R.string.month2;
                        break;
                    case 2:
                        monthRes = R.string.month3;
                        break;
                    case 3:
                        monthRes = R.string.month4;
                        break;
                    case 4:
                        monthRes = R.string.month5;
                        break;
                    case 5:
                        monthRes = R.string.month6;
                        break;
                    case 6:
                        monthRes = R.string.month7;
                        break;
                    case 7:
                        monthRes = R.string.month8;
                        break;
                    case 8:
                        monthRes = R.string.month9;
                        break;
                    case 9:
                        monthRes = R.string.month10;
                        break;
                    case 10:
                        monthRes = R.string.month11;
                        break;
                    default:
                        monthRes = R.string.month12;
                        break;
                }
                builder.append(context.getString(monthRes));
                builder.append(" ");
                // Yields "day month year"; for example, day 5, month 9 and year 1445 become the
                // localized digits 5, the month9 name and then 1445.
                str = StringUtils.localizeDigits(context, builder.append(StringUtils.localizeDigits(context, date.year + "")).toString());
            } else {
                CalendarDate date2 = new CalendarDate();
                int year = dialog.yearPicker.getValue();
                int month = dialog.monthPicker.getValue() + 1;
                int day = dialog.dayPicker.getValue();
                // Only all-positive values set dayNumber. Year 0, which the picker allows, is an
                // invalid date.
                if (year >= 1 && month >= 1 && day >= 1) {
                    // The Hijri fields become a day number on date2, and toHijri and then
                    // toGregorian run on that same object; the day, month and year printed below
                    // are read only after toGregorian.
                    date2.dayNumber = CalendarDate.hijriDayNumber(year, month, day);
                    date2.toHijri();
                } else {
                    // Thrown so that the catch below shows invalid_date; the message names the
                    // year even when the month or day was the bad value.
                    throw new IllegalArgumentException("Invalid Hijri year " + year);
                }
                date2.toGregorian();
                StringBuilder builder2 = new StringBuilder().append(StringUtils.localizeDigits(context, date2.day + "")).append(" ");
                int monthRes2;
                // Uses the same 1-based-to-case mapping as the Hijri branch, but with the
                // Gregorian month strings month1g to month12g.
                switch (date2.month - 1) {
                    case 0:
                        monthRes2 = R.string.month1g;
                        break;
                    case 1:
                        monthRes2 = R.string.month2g;
                        break;
                    case 2:
                        monthRes2 = R.string.month3g;
                        break;
                    case 3:
                        monthRes2 = R.string.month4g;
                        break;
                    case 4:
                        monthRes2 = R.string.month5g;
                        break;
                    case 5:
                        monthRes2 = R.string.month6g;
                        break;
                    case 6:
                        monthRes2 = R.string.month7g;
                        break;
                    case 7:
                        monthRes2 = R.string.month8g;
                        break;
                    case 8:
                        monthRes2 = R.string.month9g;
                        break;
                    case 9:
                        monthRes2 = R.string.month10g;
                        break;
                    case 10:
                        monthRes2 = R.string.month11g;
                        break;
                    default:
                        monthRes2 = R.string.month12g;
                        break;
                }
                builder2.append(context.getString(monthRes2));
                builder2.append(" ");
                // In this branch only the day and year numbers go through localizeDigits; the
                // month name is appended as is.
                str = builder2.toString() + StringUtils.localizeDigits(context, date2.year + "");
            }
            textView.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.resultView.setText(context.getString(R.string.invalid_date));
        }
    }
}
