/*
 * Replaces a null ripple colour with a transparent one, so callers always get a non-null
 * ColorStateList back.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleColors {
    private RippleColors() {
    }

    /** A ripple needs a colour: no colour means a transparent ripple. */
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return rippleColor == null ? ColorStateList.valueOf(Color.TRANSPARENT) : rippleColor;
    }
}
