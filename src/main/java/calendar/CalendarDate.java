/*
 * Converts between a Julian day number and the year, month and day of the Gregorian or tabular
 * Islamic calendar, with dayNumber as the value both conversions read. setGregorian fixes
 * dayNumber through java.time. toHijri and toGregorian then overwrite year, month and day from it
 * but leave dayNumber unchanged, so the fields show whichever calendar was asked for last.
 * hijriDayNumber converts the other way as a static helper and touches no instance.
 */
package calendar;

import java.time.LocalDate;

/**
 * A date as a day number (the Julian day number) and its year, month and day in the Gregorian or
 * the arithmetic (tabular) Islamic calendar. Construction gives today's Gregorian date.
 */
public final class CalendarDate {
    /** Julian day number of 1 Muharram 1 AH (16 July 622, Julian calendar). */
    public static final int HIJRI_EPOCH = 1948440;
    /** Julian day number of 1 January 1970, the epoch of java.time's day count. */
    public static final int UNIX_EPOCH = 2440588;

    public int year;
    public int month;
    public int day;
    public int dayNumber;

    public CalendarDate() {
        LocalDate today = LocalDate.now();
        setGregorian(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
    }

    /** Sets a Gregorian date; a day that the month lacks throws DateTimeException. */
    public void setGregorian(int year, int month, int day) {
        // toEpochDay counts days from 1 January 1970, so adding UNIX_EPOCH gives the Julian day
        // number; 1970-01-01 gives 0 + 2440588.
        dayNumber = (int) (LocalDate.of(year, month, day).toEpochDay() + UNIX_EPOCH);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The day number of a Hijri date; a month out of 1 to 12 or a day that the month lacks throws. */
    public static int hijriDayNumber(int year, int month, int day) {
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException("Invalid Hijri month " + month);
        }
        int first = hijriMonthStart(year, month);
        // A month's length is the gap to the next month's start, and for month 12 that is month 1
        // of the following year.
        int next = month == 12 ? hijriMonthStart(year + 1, 1) : hijriMonthStart(year, month + 1);
        // The length check works by position: in year 1, month 2 starts at epoch + 30 and month 3
        // at epoch + 59, so day 29 passes (epoch + 59 is not greater) and day 30 throws.
        if (day < 1 || first + day > next) {
            throw new IllegalArgumentException("Invalid day " + day + " of Hijri month " + month);
        }
        return first + day - 1;
    }

    /** Months alternate 30 and 29 days; 11 leap years in 30 give the last month 30 days. */
    private static int hijriMonthStart(int year, int month) {
        // The first term rounds down 29.5 days per month: month 2 starts (59 + 1) / 2 = 30 days
        // in, and month 3 starts 119 / 2 = 59 days in, so month 2 has 29 days. floorDiv(3 + 11 *
        // year, 30) counts the leap days before the year. It is 0 for years 1 and 2 and 1 for year
        // 3, so year 2 has 355 days and its month 12 runs from offset 679 to 709, which is 30
        // days.
        return (59 * (month - 1) + 1) / 2 + (year - 1) * 354 + Math.floorDiv(3 + 11 * year, 30) + HIJRI_EPOCH;
    }

    /** Fills year, month and day with the Hijri date of dayNumber. */
    public void toHijri() {
        // 10631 is the number of days in 30 years (30 × 354 + 11 leap days). For dayNumber equal
        // to HIJRI_EPOCH this gives floorDiv(10646, 10631) = 1, so the year is 1.
        int hijriYear = Math.floorDiv(30 * (dayNumber - HIJRI_EPOCH) + 10646, 10631);
        int hijriMonth = 1;
        // The loop steps forward while the next month has already begun, and it stops at month 12.
        while (hijriMonth < 12 && dayNumber >= hijriMonthStart(hijriYear, hijriMonth + 1)) {
            hijriMonth++;
        }
        year = hijriYear;
        month = hijriMonth;
        // Days count from the month's start, so the month's first day gives 1.
        day = dayNumber - hijriMonthStart(hijriYear, hijriMonth) + 1;
    }

    /** Fills year, month and day with the Gregorian date of dayNumber. */
    public void toGregorian() {
        LocalDate date = LocalDate.ofEpochDay(dayNumber - UNIX_EPOCH);
        year = date.getYear();
        month = date.getMonthValue();
        day = date.getDayOfMonth();
    }
}
