/*
 * Null becomes a list whose only colour is transparent, so callers never get null back.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleColors {
    private RippleColors() {}

    /** The ripple's colours: the list itself, or transparent when there is none. */
    public static ColorStateList convertToRippleColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
