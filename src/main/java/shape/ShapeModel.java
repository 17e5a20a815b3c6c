/*
 * Holds one corner radius in dp, which ShapedDrawable multiplies by the display density.
 */
package shape;

/** The shape of a drawable: a rectangle with corners rounded by cornerSize dp. */
public final class ShapeModel {
    public final float cornerSize;

    public ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
