/*
 * Checks under Robolectric how a main-menu MaterialButton is backed by its helper's drawables: the
 * ripple layers, the effects of padding, border and shape updates, the theme-overlay context, and
 * a round trip of MapSavedState through a Parcel. Each test starts from a newly created
 * MainActivity, so state set in one test does not carry into the next.
 */
package app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.ThemeColors;

import com.google.android.material.button.MaterialButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.material.button.MaterialButtonHelper;
import app.state.MapSavedState;
import app.theme.ThemeOverlayUtils;
import qibla.direction.finder.MainActivity;
import qibla.direction.finder.R;
import shape.ShapeModel;
import shape.ShapedDrawable;
import themed.ThemedContext;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonTest {
    /**
     * The fill colour the menu button's background shape must carry, as an opaque ARGB int.
     */
    private static final int TEAL = 0xFF00695C;
    private MaterialButton button;
    private MaterialButtonHelper helper;

    @Before
    public void openMenu() {
        // setup() takes the activity through create, start and resume, so the binding and
        // listeners from onCreate exist before the button is read.
        button = Robolectric.buildActivity(MainActivity.class).setup().get().binding.qiblaButton;
        helper = button.helper;
    }

    @Test
    public void menuButtonWearsTheRippleTheHelperBuilt() {
        // The expected layering: ripple layer 0 is an InsetDrawable around a two-layer
        // LayerDrawable with the surface shape under the background shape. Ripple layer 1 is the
        // stroke layer, which is the same object as outlineDrawable.
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        assertSame(helper.rippleDrawable, ripple);
        LayerDrawable shapes = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        assertSame(shapes.getDrawable(0), helper.getMaterialShape(true));
        assertSame(shapes.getDrawable(1), helper.getMaterialShape(false));
        assertSame(ripple.getDrawable(1), helper.getRippleStrokeLayer());
        assertSame(helper.outlineDrawable, helper.getRippleStrokeLayer());

        assertEquals(TEAL, helper.getMaterialShape(false).state.tint.getDefaultColor());
        // The surface shape has a fill of 0 (transparent) and a white stroke, while the teal fill
        // sits on the background shape.
        assertEquals(0, helper.getMaterialShape(true).state.tint.getDefaultColor());
        assertEquals(0xFFFFFFFF, helper.getMaterialShape(true).state.strokeColor.getDefaultColor());
    }

    @Test
    public void paddingFollowsTheInsetsOfTheRebuiltBackground() {
        int top = button.getPaddingTop();
        int bottom = button.getPaddingBottom();
        RippleDrawable before = helper.rippleDrawable;

        // Insets of 6 at the top and 4 at the bottom must be added to the existing padding and
        // must produce a new ripple background rather than change the old one.
        helper.updatePadding(6, 4);

        assertEquals(top + 6, button.getPaddingTop());
        assertEquals(bottom + 4, button.getPaddingBottom());
        assertNotSame(before, button.getBackground());
        Rect insets = new Rect();
        helper.rippleDrawable.getDrawable(0).getPadding(insets);
        // The rebuilt InsetDrawable reports exactly those insets as its padding, with 0 on both
        // sides.
        assertEquals(new Rect(0, 6, 0, 4), insets);
    }

    @Test
    public void borderAndShapeUpdatesActOnTheBackground() {
        ColorStateList red = ColorStateList.valueOf(0xFFC62828);
        // The fields are set directly, and updateBorderColors then pushes them to both shapes: the
        // background takes the red list itself, while the surface takes the same width but the
        // theme's colorSurface.
        helper.strokeWidth = 3;
        helper.strokeColor = red;
        helper.updateBorderColors();
        ShapedDrawable background = helper.getMaterialShape(false);
        ShapedDrawable surface = helper.getMaterialShape(true);
        assertEquals(3f, background.state.strokeWidth, 0f);
        assertSame(red, background.state.strokeColor);
        assertEquals(3f, surface.state.strokeWidth, 0f);
        assertEquals(ThemeColors.getColor(button, R.attr.colorSurface), surface.state.strokeColor.getDefaultColor());

        ShapeModel pill = new ShapeModel(24);
        // The same ShapeModel object must reach the background, the surface and the outline
        // drawables.
        helper.updateShapeAppearance(pill);
        assertSame(pill, background.state.shapeModel);
        assertSame(pill, surface.state.shapeModel);
        assertSame(pill, helper.outlineDrawable.state.shapeModel);
    }

    @Test
    public void styleWithAThemeOverlayWrapsTheContextOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // A style of 0 returns the very context that was passed in, with no wrapper.
        assertSame(app, ThemeOverlayUtils.createThemeOverlayContext(app, null, 0, 0));

        Context overlaid = ThemeOverlayUtils.createThemeOverlayContext(app, null, 0, R.style.Widget_App_Button);
        // Widget_App_Button must lead to ThemeOverlay_App_Button, as recorded in the wrapper's
        // themeResId.
        assertEquals(R.style.ThemeOverlay_App_Button, ((ThemedContext) overlaid).themeResId);
        assertTrue(button.getContext() instanceof ThemedContext);
        // A context that is already a ThemedContext comes back unchanged, so overlays do not
        // stack.
        assertSame(overlaid, ThemeOverlayUtils.createThemeOverlayContext(overlaid, null, 0, R.style.Widget_App_Button));
    }

    @Test
    public void mapSavedStateRoundTripsThroughAParcel() {
        Bundle first = new Bundle();
        first.putInt("page", 45);
        Bundle second = new Bundle();
        second.putString("surah", "Al-Imran");
        Parcel parcel = Parcel.obtain();
        // The parcel is written in the order the creator reads it: a null superState, the entry
        // count, the keys and then the bundles.
        parcel.writeParcelable(null, 0);
        parcel.writeInt(3);
        parcel.writeStringArray(new String[]{"viewer", "list", "viewer"});
        parcel.writeTypedArray(new Bundle[]{first, second, second}, 0);
        parcel.setDataPosition(0);
        MapSavedState state = MapSavedState.CREATOR.createFromParcel(parcel);
        // Three pairs yield two entries because the repeated viewer key keeps one slot and takes
        // the later bundle, so valueAt(0) holds Al-Imran.
        assertEquals(2, state.states.size);

        Parcel copy = Parcel.obtain();
        // Writing out and reading back must keep insertion order, with viewer first and list
        // second.
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        MapSavedState read = MapSavedState.CREATOR.createFromParcel(copy);

        assertEquals("list", read.states.keyAt(1));
        assertEquals("Al-Imran", read.states.valueAt(0).getString("surah"));
        // toString must begin with ExtendableSavedState{ and end with the map in SimpleArrayMap's
        // {key=value, ...} form followed by the closing brace.
        assertTrue(read.toString().startsWith("ExtendableSavedState{"));
        assertTrue(read.toString().endsWith(" states={viewer=" + read.states.valueAt(0) + ", list=" + read.states.valueAt(1) + "}}"));
    }
}
