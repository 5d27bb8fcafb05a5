/*
 * Reads a colour from the theme of a view's context.
 */
package colors;

import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    private ThemeColors() {}

    /** The colour that the view's theme gives attr. */
    public static int resolveColor(View view, int attr) {
        // Passing true follows attribute references, so data holds the final value.
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
