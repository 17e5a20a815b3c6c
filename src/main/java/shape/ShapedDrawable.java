/*
 * Draws a rounded rectangle whose radius is the shape's cornerSize times the stored density. It
 * fills the shape and then strokes it when strokeWidth is positive. Fill and stroke colours are
 * resolved from their ColorStateLists in onStateChange and cached, so draw uses the last resolved
 * pair; setTintList resolves them at once. Every settable value lives in the public State, and the
 * setters change it and then invalidate.
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws its ShapeModel's shape filled with its tint and stroked with strokeWidth in strokeColor,
 * each in the colour for the current state, over a shadow as deep as its elevation.
 */
public class ShapedDrawable extends Drawable implements Shapeable {
    /**
     * strokeWidth and strokeColor have no setter here, so they are written straight into this
     * state; such writes neither invalidate nor re-resolve the cached colours.
     */
    public final State state = new State();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shapeBounds = new RectF();
    /**
     * These hold the colours last resolved by onStateChange. Both start at 0, which is
     * transparent.
     */
    private int fillColor;
    private int strokeColor;

    public ShapedDrawable(ShapeModel shapeModel) {
        state.shapeModel = shapeModel;
        // The fill paint keeps its default fill style; only the stroke paint outlines.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public static final class State {
        public ShapeModel shapeModel;
        public ColorStateList tint;
        public float strokeWidth;
        public ColorStateList strokeColor;
        public float elevation;
        /** Pixels per dp, from the context the drawable is used in. */
        public float density = 1f;
        public int alpha = 255;
    }

    /** Keeps the context's display density, which turns the shape's dp into pixels. */
    public void applyContext(Context context) {
        // density turns dp into pixels for the corner radius. Until this is called it stays 1, so
        // the radius equals cornerSize in pixels.
        state.density = context.getResources().getDisplayMetrics().density;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel shapeModel) {
        state.shapeModel = shapeModel;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        state.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.tint = tint;
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        // The drawable is stateful only when one of its colour lists varies with state, and only
        // then do state changes reach onStateChange.
        return (state.tint != null && state.tint.isStateful())
                || (state.strokeColor != null && state.strokeColor.isStateful());
    }

    /** Picks the fill and stroke colours for the state; true when either changed. */
    @Override
    public boolean onStateChange(int[] stateSet) {
        int fill = colorFor(state.tint, stateSet);
        int stroke = colorFor(state.strokeColor, stateSet);
        // Comparing with the cached colours avoids a redraw when a new state maps to the same
        // colours, and false is returned then.
        boolean changed = fill != fillColor || stroke != strokeColor;
        fillColor = fill;
        strokeColor = stroke;
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    private static int colorFor(ColorStateList colors, int[] stateSet) {
        // A null list gives transparent; a state the list has no entry for takes the list's
        // default colour.
        return colors == null ? Color.TRANSPARENT : colors.getColorForState(stateSet, colors.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        // A stroke is centred on its path, so half its width is inset on every side: a 4 px stroke
        // insets 2 px and its outer edge meets the bounds.
        float inset = state.strokeWidth / 2f;
        shapeBounds.set(getBounds());
        shapeBounds.inset(inset, inset);
        // For example, cornerSize 24 at density 2 gives a radius of 48 px.
        float radius = state.shapeModel.cornerSize * state.density;
        if (state.elevation > 0) {
            // The blur radius equals the elevation and the shadow drops by half of it, in black
            // with alpha 0x40 out of 0xFF.
            fillPaint.setShadowLayer(state.elevation, 0f, state.elevation / 2f, 0x40000000);
        } else {
            fillPaint.clearShadowLayer();
        }
        fillPaint.setColor(fillColor);
        // setAlpha replaces the colour's alpha, so the colour's own alpha is scaled by
        // state.alpha: a colour with alpha 128 stays 128 at 255 and becomes 64 at 128.
        fillPaint.setAlpha(Color.alpha(fillColor) * state.alpha / 255);
        canvas.drawRoundRect(shapeBounds, radius, radius, fillPaint);
        // At width 0 no stroke is drawn, and the inset above is then 0 as well.
        if (state.strokeWidth > 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(Color.alpha(strokeColor) * state.alpha / 255);
            strokePaint.setStrokeWidth(state.strokeWidth);
            canvas.drawRoundRect(shapeBounds, radius, radius, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, since the fill, stroke and alpha can all be partial.
        return PixelFormat.TRANSLUCENT;
    }
}
