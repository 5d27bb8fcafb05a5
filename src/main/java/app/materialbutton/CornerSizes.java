/*
 * Holds the four corner dimensions of a button shape. A zero-size fixed corner is kept as a shared
 * default.
 */
package app.materialbutton;

import shapes.CornerDimension;
import shapes.FixedCornerDimension;

public final class CornerSizes {
  public static final FixedCornerDimension DEFAULT_CORNER = new FixedCornerDimension(0.0F);

  public final CornerDimension topLeft;
  public final CornerDimension topRight;
  public final CornerDimension bottomLeft;
  public final CornerDimension bottomRight;

  /**
   * The parameter order is top-left, bottom-right, top-right, bottom-left, which is not the field
   * order; callers must pass arguments in this order.
   */
  public CornerSizes(
    CornerDimension topLeft,
    CornerDimension bottomRight,
    CornerDimension topRight,
    CornerDimension bottomLeft){
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
  }

}
