/*
 * Builds and updates a button background: a ripple drawn over an inset two-layer stack, with an
 * opaque mask that clips the ripple. The lower layer has a transparent fill and a surface-colour
 * or transparent stroke; the upper layer is filled with the background tint and stroked with the
 * stroke colour. updateBackground builds this tree from the helper's fields and installs it on the
 * button. getShapeDrawable and getSecondaryShape find layers in it again by index, so updateShape
 * and updateStrokeColors can change the existing layers without rebuilding. Set the fields before
 * calling updateBackground.
 */
package app.materialbutton;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import colors.ThemeColors;

import com.google.android.material.button.MaterialButton;
import com.brirevo.game.R;

import ripple.RippleColors;

import shapes.ShapeAppearanceTarget;
import shapes.ShapeBackgroundDrawable;
import shapes.ShapeDrawableState;
import shapes.ShapeModel;

import tinting.DrawableTints;

/**
 * A helper class which performs custom drawing for a {@link com.google.android.material.button.MaterialButton}.
 */
public final class MaterialButtonHelper {
  /**
   * Whether the button should add the default styling stroke color.
   */
  public boolean useDefaultStroke = false;
  public boolean pressed = false;
  /**
   * While false, every updateInsets call rebuilds the whole background.
   */
  public boolean initialized = false;

  public boolean shouldDrawSurfaceColorStroke = true;

  public final MaterialButton button;

  public ShapeModel shapeAppearance;


  public ShapeBackgroundDrawable rippleMask;

  /**
   * Insets given to the InsetDrawable around the layer stack; updateInsets also moves the top and
   * bottom padding by any change in them.
   */
  public int insetTop, insetBottom, insetLeft, insetRight;

  public PorterDuff.Mode tintMode;

  public ColorStateList backgroundTint;

  public ColorStateList strokeColor;

  public ColorStateList rippleColor;

  public int strokeWidth;

  public int cornerRadius;

  public boolean checkable;

  /**
   * Applied to the main shape layer after each rebuild.
   */
  public int alpha;

  public MaterialButtonHelper(
    MaterialButton button, ShapeModel shapeAppearancemodel) {
    this.button = button;
    this.shapeAppearance = shapeAppearancemodel;
  }

  /**
   * Returns null with zero or one layer, layer 2 when there are more than two, and otherwise layer
   * 1. A ripple built by updateBackground has two layers, content and mask, so this returns the
   * mask.
   */
  public final ShapeAppearanceTarget getSecondaryShape() {
    if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
      return null;
    }

    if (rippleDrawable.getNumberOfLayers() > 2) {
      return (ShapeAppearanceTarget) rippleDrawable.getDrawable(2);
    }

    return (ShapeAppearanceTarget) rippleDrawable.getDrawable(1);
  }

  public RippleDrawable rippleDrawable;

  public final ShapeBackgroundDrawable getShapeDrawable(boolean surfaceColorStroke) {
    // The casts rely on the tree from updateBackground: layer 0 is an InsetDrawable wrapping a
    // two-item LayerDrawable. true picks item 0 (surface stroke) and false picks item 1 (main
    // shape). Returns null before the first build.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      return (ShapeBackgroundDrawable)
        ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
          .getDrawable(surfaceColorStroke ? 0: 1);
    }

    return null;
  }

  public final void updateShape(ShapeModel shapeAppearanceModel) {
    // Stored first so the next rebuild uses the new model, even if no drawables exist yet.
    shapeAppearance = shapeAppearanceModel;
    if (getShapeDrawable(false) != null) {
      getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getShapeDrawable(true) != null) {
      getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getSecondaryShape() != null) {
      getSecondaryShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  public final void updateInsets(int insetTop, int insetBottom) {
    int paddingStart, paddingTop, paddingEnd, paddingBottom;
    paddingStart = button.getPaddingStart();
    paddingTop = button.getPaddingTop();
    paddingEnd = button.getPaddingEnd();
    paddingBottom = button.getPaddingBottom();
    // Example: inset top changes from 4 to 10 with padding top 20, so the padding becomes 20 + 10
    // - 4 = 26.
    int oldInsetBottom = this.insetBottom;
    int oldInsetTop = this.insetTop;
    this.insetBottom = insetBottom;
    this.insetTop = insetTop;
    if (!initialized) {
      updateBackground();
    }
    // The padding moves by the inset change, so content keeps the same offset inside the inset
    // background.
    button.setPaddingRelative(
      paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
  }

  public final void updateBackground() {
    ShapeBackgroundDrawable shapeDrawable = new ShapeBackgroundDrawable(shapeAppearance);
    shapeDrawable.attachContext(button.getContext());
    DrawableTints.setTintList(shapeDrawable, backgroundTint);
    if (tintMode != null) {
      DrawableTints.setTintMode(shapeDrawable, tintMode);
    }
    shapeDrawable.drawableState.strokeWidth = strokeWidth;
    shapeDrawable.invalidateSelf();
    ShapeDrawableState shapeState = shapeDrawable.drawableState;
    // The stroke state is refreshed only when the list object differs; onStateChange re-resolves
    // the colour against the current state.
    if (shapeState.strokeColor != strokeColor) {
      shapeState.strokeColor = strokeColor;
      shapeDrawable.onStateChange(shapeDrawable.getState());
    }

    ShapeBackgroundDrawable strokeDrawable = new ShapeBackgroundDrawable(shapeAppearance);
    // A transparent fill leaves only this layer's stroke visible under the main shape.
    strokeDrawable.setTint(Color.TRANSPARENT);
    int surfaceStrokeColor = useDefaultStroke ? ThemeColors.resolveColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
    strokeDrawable.drawableState.strokeWidth = strokeWidth;
    strokeDrawable.invalidateSelf();
    ColorStateList surfaceStrokeList = ColorStateList.valueOf(surfaceStrokeColor);
    ShapeDrawableState strokeState = strokeDrawable.drawableState;
    if (strokeState.strokeColor != surfaceStrokeList) {
      strokeState.strokeColor = surfaceStrokeList;
      strokeDrawable.onStateChange(strokeDrawable.getState());
    }

    rippleMask = new ShapeBackgroundDrawable(shapeAppearance);
    // The mask needs an opaque shape so the ripple is clipped to it.
    DrawableTints.setTint(rippleMask, Color.WHITE);
    // In the LayerDrawable the stroke layer comes first, so it is drawn below the main shape.
    rippleDrawable = new RippleDrawable(
      RippleColors.convertToRippleColor(rippleColor),
      new InsetDrawable(new LayerDrawable(new Drawable[] {strokeDrawable, shapeDrawable}), insetLeft, insetTop, insetRight, insetBottom),
      rippleMask);
    button.setInternalBackground(rippleDrawable);
    // Alpha and drawable state are set after installing, so the new layer matches the button's
    // current state.
    ShapeBackgroundDrawable shapeDrawableInner = getShapeDrawable(false);
    if (shapeDrawableInner != null) {
      shapeDrawableInner.applyAlpha(alpha);
      shapeDrawableInner.setState(button.getDrawableState());
    }
  }


  /**
   * Changes stroke width and colours in place on the existing layers without rebuilding. The
   * surface stroke layer is updated only when the main shape layer exists.
   */
  public final void updateStrokeColors() {
    ShapeBackgroundDrawable shapeDrawableInner = getShapeDrawable(false);
    ShapeBackgroundDrawable layerShapeDrawable = getShapeDrawable(true);

    if (shapeDrawableInner != null) {
      shapeDrawableInner.drawableState.strokeWidth = strokeWidth;
      shapeDrawableInner.invalidateSelf();
      ShapeDrawableState innerState = shapeDrawableInner.drawableState;
      if (innerState.strokeColor != strokeColor) {
        innerState.strokeColor = strokeColor;
        shapeDrawableInner.onStateChange(shapeDrawableInner.getState());
      }

      if (layerShapeDrawable != null) {
        // Same colour choice as in updateBackground, so rebuilt and updated strokes match.
        int color = (useDefaultStroke ? ThemeColors.resolveColor(
          button, R.attr.colorSurface): Color.TRANSPARENT);

        layerShapeDrawable.drawableState.strokeWidth = strokeWidth;
        layerShapeDrawable.invalidateSelf();
        ColorStateList colorList = ColorStateList.valueOf(color);
        ShapeDrawableState layerState = layerShapeDrawable.drawableState;
        if (layerState.strokeColor != colorList) {
          layerState.strokeColor = colorList;
          layerShapeDrawable.onStateChange(layerShapeDrawable.getState());
        }
      }
    }

  }
}
