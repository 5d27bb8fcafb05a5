/*
 * Tint, fill alpha and stroke colour feed onStateChange, which computes both paint colours for the
 * drawable's current state and invalidates only on a real change. Draw then just paints with them.
 * The constructor and the tint and alpha setters all rerun onStateChange, so the paints stay in
 * step with the fields. The stroke settings live in the shared drawableState object, and a new
 * stroke colour takes effect only on the next onStateChange. The shape model is stored and
 * swapped, but draw always uses the rectangular bounds.
 */
package shapes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds in its tint for the current state, then strokes them in the state's
 * strokeColor at strokeWidth.
 */
public class ShapeBackgroundDrawable extends Drawable implements ShapeAppearanceTarget {
    public final ShapeDrawableState drawableState = new ShapeDrawableState();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ShapeModel shapeModel;
    public Context context;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /**
     * Multiplier for the fill colour's own alpha: 255 leaves it unchanged and 0 hides the fill.
     */
    public int fillAlpha = 255;

    public ShapeBackgroundDrawable(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        strokePaint.setStyle(Paint.Style.STROKE);
        // Runs once so the paints hold the colours for the initial state before the first draw.
        onStateChange(getState());
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel model) {
        shapeModel = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        tintList = tint;
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        invalidateSelf();
    }

    /** Sets the fill's alpha, 0 to 255, over the alpha of its colour. */
    public void applyAlpha(int alpha) {
        fillAlpha = alpha;
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        return (tintList != null && tintList.isStateful())
                || (drawableState.strokeColor != null && drawableState.strokeColor.isStateful());
    }

    /** Picks the fill and stroke colours for state; true when either changed. */
    @Override
    public boolean onStateChange(int[] state) {
        int fill = tintList == null ? Color.TRANSPARENT : tintList.getColorForState(state, tintList.getDefaultColor());
        // Scales the tint's alpha by fillAlpha with integer division; for example, alpha 255 and
        // fillAlpha 128 give 128. The stroke colour is never scaled.
        fill = Color.argb(Color.alpha(fill) * fillAlpha / 255, Color.red(fill), Color.green(fill), Color.blue(fill));
        ColorStateList strokeColor = drawableState.strokeColor;
        int stroke = strokeColor == null ? Color.TRANSPARENT : strokeColor.getColorForState(state, strokeColor.getDefaultColor());
        // The colours are compared before they are set, so the result tells whether the new state
        // altered either paint.
        boolean changed = fill != fillPaint.getColor() || stroke != strokePaint.getColor();
        fillPaint.setColor(fill);
        strokePaint.setColor(stroke);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), fillPaint);
        // A zero or negative width skips the stroke entirely, leaving only the fill.
        if (drawableState.strokeWidth > 0) {
            // The width is reapplied on every draw, so a change to drawableState.strokeWidth shows
            // without any other call.
            strokePaint.setStrokeWidth(drawableState.strokeWidth);
            canvas.drawRect(getBounds(), strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Routes the framework alpha to the fill only; the stroke keeps its full alpha.
        applyAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        // Both paints share the filter, so fill and stroke are filtered alike.
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
