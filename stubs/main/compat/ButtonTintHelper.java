package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * Stands in for androidx.core's CompoundButtonCompat: getButtonTint / setButtonTint =
 * getButtonTintList / setButtonTintList.
 */
public final class ButtonTintHelper {
    private ButtonTintHelper() {
    }

    public static ColorStateList getButtonTint(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    public static void setButtonTint(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
