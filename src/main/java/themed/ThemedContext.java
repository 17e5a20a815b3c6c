/*
 * Wraps a context in a theme and keeps the theme's resource id in a public field, so callers can
 * tell which theme it was built with.
 */
package themed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context wrapped in a theme, which it remembers. */
public class ThemedContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
