package theme;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Stands in for Material's MaterialColors: resolveColor = getColor(view, attr), blend(alpha,
 * background, overlay) = layer(background, overlay, alpha).
 */
public final class ThemeColorHelper {
    private ThemeColorHelper() {
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int blend(float alpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
