/*
 * Checkbox that can tint its button with colors taken from the current theme.
 * setUseMaterialThemeColors turns the themed tint on or off. onAttachedToWindow reapplies it when
 * the flag is on but no tint is present. The tint list is built lazily once and cached, so later
 * theme changes do not rebuild it.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import compat.ButtonTintHelper;

import theme.ThemeColorHelper;

import widget.TintableCheckBox;

public final class ThemedCheckBox extends TintableCheckBox
{
    public static final int[][] themeStateList;
    
    static {
        // Lists four state sets, matched in order; a negative entry means that state must be
        // absent, so the rows cover both states, only the first, only the second, and neither.
        themeStateList = new int[][] { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
    }
    
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;
    
    public ThemedCheckBox(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            // One color per entry of themeStateList, each blended over the third theme color
            final int[] array = new int[4];
            // Resolves three colors from this view's theme; the first is used only for row 0, and
            // the second for rows 1 to 3.
            final int l = ThemeColorHelper.resolveColor(this, 2130968836);
            final int l2 = ThemeColorHelper.resolveColor(this, 2130968855);
            final int l3 = ThemeColorHelper.resolveColor(this, 2130968878);
            array[0] = ThemeColorHelper.blend(1.0f, l3, l);
            array[1] = ThemeColorHelper.blend(0.54f, l3, l2);
            array[2] = ThemeColorHelper.blend(0.38f, l3, l2);
            array[3] = ThemeColorHelper.blend(0.38f, l3, l2);
            this.tintList = new ColorStateList(ThemedCheckBox.themeStateList, array);
        }
        return this.tintList;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplied only when no button tint is present, so a tint set elsewhere is left in place.
        if (this.useMaterialThemeColors && ButtonTintHelper.getButtonTint(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }
    
    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintHelper.setButtonTint(this, this.getMaterialThemeColorsTintList());
        }
        else {
            // Turning the flag off clears the button tint entirely; it does not restore any
            // earlier tint.
            ButtonTintHelper.setButtonTint(this, null);
        }
    }
}
