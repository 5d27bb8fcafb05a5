/*
 * Lets callers swap the shape model of whatever draws it.
 */
package shapes;

/** Something drawn in the shape of a ShapeModel. */
public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeModel model);
}
