/*
 * Stand-in for the Material Components MaterialButton, which can't be used here (the served AAR
 * keeps setInternalBackground package-private and needs some twenty more AARs). A Button whose
 * context is wrapped in its style's theme overlay and whose background MaterialButtonHelper builds.
 */
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.lifecycle.ThemeColors;

import app.material.button.MaterialButtonHelper;
import app.theme.ThemeOverlayUtils;
import shape.ShapeModel;

public class MaterialButton extends Button {
    public static final float CORNER_SIZE_DP = 4f;

    public final MaterialButtonHelper helper;

    public MaterialButton(Context context, AttributeSet attrs) {
        // Defaults to the platform buttonStyle attribute, where the library's MaterialButton uses
        // its own materialButtonStyle.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlayUtils.createThemeOverlayContext(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        helper = new MaterialButtonHelper(this, new ShapeModel(CORNER_SIZE_DP));
        // Tints with colorAccent, while the library's default tint comes from colorPrimary.
        helper.backgroundTint = ColorStateList.valueOf(ThemeColors.getColor(this, android.R.attr.colorAccent));
        helper.rippleColor = ColorStateList.valueOf(ThemeColors.getColor(this, android.R.attr.colorControlHighlight));
        helper.useMaterialThemeColors = true;
        helper.updateBackground();
    }

    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }
}
