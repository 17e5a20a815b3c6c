/*
 * Replaces ASCII digits with the digits of the current locale's numbering system.
 */
package util;

import android.content.Context;

import java.text.DecimalFormatSymbols;

public final class StringUtils {
    private StringUtils() {
    }

    /** Writes each ASCII digit of the text in the digit set of the context's locale. */
    public static String localizeDigits(Context context, String text) {
        // The zero digit of the first configured locale anchors the set and each digit is an
        // offset from it, so '3' with Arabic-Indic zero U+0660 becomes U+0663.
        char zero = DecimalFormatSymbols.getInstance(context.getResources().getConfiguration().getLocales().get(0)).getZeroDigit();
        StringBuilder localized = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Only '0' to '9' are mapped; every other character, including non-ASCII digits,
            // passes through unchanged.
            localized.append(c >= '0' && c <= '9' ? (char) (zero + c - '0') : c);
        }
        return localized.toString();
    }
}
