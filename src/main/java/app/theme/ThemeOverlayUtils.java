/*
 * Wraps a context in the theme overlay named by materialThemeOverlay in a view's attributes or
 * default style, then applies the view's android:theme, or failing that its app theme attribute,
 * on top. The base context comes back unchanged when no overlay is set or when it already is a
 * ThemedContext with that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import qibla.direction.finder.R;

import themed.ThemedContext;

public final class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context createThemeOverlayContext(Context baseContext, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = baseContext.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // Is 0 when no overlay is found in the attributes or the default style.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Skip wrapping when the context already carries this overlay.
        if ((baseContext instanceof ThemedContext) && ((ThemedContext) baseContext).themeResId == resourceId) {
            resourceId = 0;
        }
        if (resourceId == 0) {
            return baseContext;
        }
        ThemedContext themedContext = new ThemedContext(baseContext, resourceId);
        // Read from the attribute set alone, with no default style.
        TypedArray obtainStyledAttributes2 = baseContext.obtainStyledAttributes(set, THEME_ATTRS);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme takes precedence; the app theme attribute is used only when android:theme
        // is unset.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // force is true, so the view's theme overrides values that the overlay already set.
            themedContext.getTheme().applyStyle(resourceId2, true);
        }
        return themedContext;
    }
}
