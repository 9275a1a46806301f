package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Stands in for appcompat's AppCompatCheckBox.
 */
public class TintableCheckBox extends AppCompatCheckBox {
    public TintableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
