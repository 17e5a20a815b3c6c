/*
 * Resolves a theme attribute of a view's context to a colour value.
 */
package androidx.lifecycle;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour that a theme attribute resolves to in the view's context; 0 when it is not set. */
    public static int getColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute that points at a colour resource ends
        // with a non-zero resourceId.
        context.getTheme().resolveAttribute(attr, value, true);
        // A resource reference is read through getColor; otherwise data holds the colour literal
        // from the theme, and an unresolved attribute leaves it at 0.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
