/*
 * Static pass-throughs to the Drawable's own tint methods, so a ShapeBackgroundDrawable receives
 * its tint list and mode through its overrides.
 */
package tinting;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tints a Drawable. */
public final class DrawableTints {
    private DrawableTints() {}

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
