package shapes;

/** The shape a ShapeBackgroundDrawable takes. */
public class ShapeModel {
}
