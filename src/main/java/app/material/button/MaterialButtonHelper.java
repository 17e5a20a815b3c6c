/*
 * Builds and updates the background drawable of a MaterialButton from the shape, tint, stroke,
 * ripple, inset and elevation values held in its public fields. updateBackground creates a
 * RippleDrawable whose content is an InsetDrawable around a LayerDrawable of a surface shape and a
 * background shape, with a white mask shape, and installs it on the button. The other methods find
 * those layers again through getMaterialShape and getRippleStrokeLayer and change them in place.
 * They skip the drawable work when no background has been built yet. Fields should be set before
 * updateBackground, which reads them once while building.
 */
package app.material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.lifecycle.ThemeColors;

import com.google.android.material.button.MaterialButton;

import qibla.direction.finder.R;

import ripple.RippleColors;

import shape.ShapeModel;
import shape.Shapeable;
import shape.ShapedDrawable;

import tint.DrawableTints;

import views.ViewSupport;

public final class MaterialButtonHelper {
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    /**
     * Null until updateBackground runs; the two getters return null then, so the update methods
     * only store their values.
     */
    public RippleDrawable rippleDrawable;
    public final MaterialButton button;
    public int insetBottom;
    public int insetTop;
    public int insetRight;
    public int insetLeft;
    public int cornerRadius;
    public int elevation;
    public int strokeWidth;
    public boolean checkable = false;
    public boolean checked;
    public boolean backgroundEnabled = true;
    /**
     * While false, updatePadding rebuilds the background so that the new insets take effect.
     */
    public boolean initialized = false;
    public boolean useMaterialThemeColors = false;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapedDrawable outlineDrawable;
    public ShapeModel shapeAppearanceModel;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeModel;
    }

    /**
     * Returns the ripple's non-content shape layer: index 2 when there are more than two layers,
     * otherwise index 1. For the two-layer ripple built by updateBackground (content then mask),
     * this is the white mask.
     */
    public final Shapeable getRippleStrokeLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return this.rippleDrawable.getNumberOfLayers() > 2 ? (Shapeable) this.rippleDrawable.getDrawable(2) : (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    // Layer 0 of the inset layer drawable is the surface stroke shape, layer 1 the background shape.
    public final ShapedDrawable getMaterialShape(boolean surface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // The casts assume the nesting built by updateBackground: ripple layer 0, then the
        // InsetDrawable, then the LayerDrawable.
        return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
    }

    /**
     * Rebuilds all three shapes from the current fields and replaces the button's background. Each
     * call makes new drawables, so references obtained earlier from getMaterialShape no longer
     * belong to the installed background.
     */
    public final void updateBackground() {
        ShapedDrawable backgroundShape = new ShapedDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.button;
        backgroundShape.applyContext(materialButton.getContext());
        // The background shape takes the button tint, and takes the tint mode only when one is
        // set.
        DrawableTints.Impl.setTintList(backgroundShape, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableTints.Impl.setTintMode(backgroundShape, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        backgroundShape.state.strokeWidth = width;
        backgroundShape.invalidateSelf();
        ShapedDrawable.State state = backgroundShape.state;
        // This is a reference comparison: onStateChange runs only when a different ColorStateList
        // object is given, so the stroke is re-resolved for the current drawable state.
        if (state.strokeColor != colorStateList) {
            state.strokeColor = colorStateList;
            backgroundShape.onStateChange(backgroundShape.getState());
        }
        ShapedDrawable surfaceShape = new ShapedDrawable(this.shapeAppearanceModel);
        // A transparent tint leaves the surface unfilled; only its stroke shows.
        surfaceShape.setTint(Color.TRANSPARENT);
        float surfaceWidth = this.strokeWidth;
        // The stroke takes colorSurface only with theme colors on; otherwise it stays
        // transparent.
        int surfaceColor = this.useMaterialThemeColors ? ThemeColors.getColor(materialButton, R.attr.colorSurface) : Color.TRANSPARENT;
        surfaceShape.state.strokeWidth = surfaceWidth;
        surfaceShape.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        ShapedDrawable.State surfaceState = surfaceShape.state;
        if (surfaceState.strokeColor != valueOf) {
            surfaceState.strokeColor = valueOf;
            surfaceShape.onStateChange(surfaceShape.getState());
        }
        ShapedDrawable maskShape = new ShapedDrawable(this.shapeAppearanceModel);
        this.outlineDrawable = maskShape;
        // Opaque white mask limits the ripple to the button's shape.
        DrawableTints.Impl.setTint(maskShape, Color.WHITE);
        // Only the content is inset; the mask shape is passed without an inset.
        this.rippleDrawable = new RippleDrawable(RippleColors.sanitize(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceShape, backgroundShape}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.outlineDrawable);
        materialButton.setInternalBackground(this.rippleDrawable);
        // Elevation and the button's current drawable state are pushed to the background shape
        // after it is installed.
        ShapedDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            materialShape.setElevation(this.elevation);
            materialShape.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke width and colors to the existing shapes without rebuilding them. The
     * surface stroke is updated only when the background shape exists, and it uses colorSurface
     * only when theme colors are on.
     */
    public final void updateBorderColors() {
        // Stays transparent unless theme colors are used.
        int color = Color.TRANSPARENT;
        ShapedDrawable materialShape = getMaterialShape(false);
        ShapedDrawable materialShape2 = getMaterialShape(true);
        if (materialShape != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShape.state.strokeWidth = width;
            materialShape.invalidateSelf();
            ShapedDrawable.State state = materialShape.state;
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                materialShape.onStateChange(materialShape.getState());
            }
            if (materialShape2 != null) {
                float surfaceWidth = this.strokeWidth;
                if (this.useMaterialThemeColors) {
                    color = ThemeColors.getColor(this.button, R.attr.colorSurface);
                }
                materialShape2.state.strokeWidth = surfaceWidth;
                materialShape2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(color);
                ShapedDrawable.State surfaceState = materialShape2.state;
                if (surfaceState.strokeColor != valueOf) {
                    surfaceState.strokeColor = valueOf;
                    materialShape2.onStateChange(materialShape2.getState());
                }
            }
        }
    }

    /**
     * Moves the top and bottom insets to new values and shifts the padding by the same change. For
     * example, padding top 12 with an old inset of 6 and a new inset of 10 gives padding 16. Start
     * and end padding are written back unchanged.
     */
    public final void updatePadding(int top, int bottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = ViewSupport.Padding.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewSupport.Padding.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // Before initialization, the background is rebuilt with the new insets; afterwards only
        // the padding and the stored inset fields change.
        if (!this.initialized) {
            updateBackground();
        }
        ViewSupport.Padding.setPaddingRelative(materialButton, paddingStart, (paddingTop + top) - oldTop, paddingEnd, (paddingBottom + bottom) - oldBottom);
    }

    /**
     * Stores the model for later rebuilds and pushes it into whichever background, surface and
     * ripple mask layers exist now.
     */
    public final void updateShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearanceModel = shapeModel;
        ShapedDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            materialShape.setShapeAppearanceModel(shapeModel);
        }
        ShapedDrawable materialShape2 = getMaterialShape(true);
        if (materialShape2 != null) {
            materialShape2.setShapeAppearanceModel(shapeModel);
        }
        Shapeable rippleStrokeLayer = getRippleStrokeLayer();
        if (rippleStrokeLayer != null) {
            rippleStrokeLayer.setShapeAppearanceModel(shapeModel);
        }
    }
}
