/*
 * Keeps the sign-in page's views as final fields that the constructor sets once. There are four
 * steps, each a button with a check icon, plus the title bar and three progress bars. Nothing here
 * inflates or finds views; the caller passes them in already found.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of {@code screen_sign_in}: one row per step (agreement, daily rate, location,
 * phone sign-in), each with its button and check icon, the title bar, and the progress bars of
 * the page, the location row and the phone row.
 */
public final class SignInBinding {
    /**
     * The page's root layout.
     */
    public final ConstraintLayout container;
    public final Button buttonAgreement;
    public final Button buttonDailyRate;
    public final Button buttonLocation;
    public final Button buttonPhone;
    public final ImageView checkAgreeIcon;
    public final ImageView checkDailyRateIcon;
    public final ImageView checkLocationIcon;
    public final ImageView checkPhoneIcon;
    public final TitleBarBinding titleBar;
    /**
     * Of the three bars, this one covers the whole page; the other two belong to the location row
     * and the phone row.
     */
    public final ProgressBar progressBarLoading;
    public final ProgressBar progressBarLocation;
    public final ProgressBar progressBarPhone;

    /**
     * The four buttons, the four icons and the three bars each share a type, so a swapped argument
     * compiles yet binds the wrong view. Keep the order agreement, daily rate, location, phone.
     */
    public SignInBinding(ConstraintLayout container, Button buttonAgreement, Button buttonDailyRate,
            Button buttonLocation, Button buttonPhone, ImageView checkAgreeIcon, ImageView checkDailyRateIcon,
            ImageView checkLocationIcon, ImageView checkPhoneIcon, TitleBarBinding titleBar,
            ProgressBar progressBarLoading, ProgressBar progressBarLocation, ProgressBar progressBarPhone) {
        this.container = container;
        this.buttonAgreement = buttonAgreement;
        this.buttonDailyRate = buttonDailyRate;
        this.buttonLocation = buttonLocation;
        this.buttonPhone = buttonPhone;
        this.checkAgreeIcon = checkAgreeIcon;
        this.checkDailyRateIcon = checkDailyRateIcon;
        this.checkLocationIcon = checkLocationIcon;
        this.checkPhoneIcon = checkPhoneIcon;
        this.titleBar = titleBar;
        this.progressBarLoading = progressBarLoading;
        this.progressBarLocation = progressBarLocation;
        this.progressBarPhone = progressBarPhone;
    }
}
