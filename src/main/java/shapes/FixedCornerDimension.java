/*
 * Immutable corner size, fixed at construction.
 */
package shapes;

/** A corner of a fixed size in pixels. */
public final class FixedCornerDimension implements CornerDimension {
    public final float size;

    public FixedCornerDimension(float size) {
        this.size = size;
    }
}
