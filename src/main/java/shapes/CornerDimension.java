package shapes;

/** The size of one corner of a shape. */
public interface CornerDimension {
}
