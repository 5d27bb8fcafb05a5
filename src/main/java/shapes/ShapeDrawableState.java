/*
 * Mutable stroke settings that the owning drawable reads directly.
 */
package shapes;

import android.content.res.ColorStateList;

/** The stroke of a ShapeBackgroundDrawable. */
public final class ShapeDrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
