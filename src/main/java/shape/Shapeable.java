/*
 * Lets a caller swap the shape model something is drawn with.
 */
package shape;

/** Something drawn in a ShapeModel's shape. */
public interface Shapeable {
    void setShapeAppearanceModel(ShapeModel shapeModel);
}
