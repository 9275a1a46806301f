/*
 * Shows the agreement screen and gives both of its buttons an AgreementClickListener bound to this
 * activity, told apart only by the code passed in: 0 for the agree button and 1 for the decline
 * button.
 */
package handy.man.ui.agreement;

import handy.man.R;

import app.di.ActivityInjection;
import app.di.ContextAvailableListener;

import consent.AgreementClickListener;
import consent.BaseActivity;

import android.os.Bundle;
import android.widget.Button;

public final class AgreementActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AgreementActivity() {
        injected = false;
        // The listener is registered in the constructor, so it is already in place before any
        // context becomes available to the activity.
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    public final void injectDependencies() {
        ActivityInjection.inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreement);

        Button buttonAgree = findViewById(R.id.buttonAgree);
        // Both listeners share this activity, so the integer code is the only thing that tells a
        // tap on agree from a tap on decline.
        buttonAgree.setOnClickListener(new AgreementClickListener(this, 0));

        Button buttonDecline = findViewById(R.id.buttonDecline);
        buttonDecline.setOnClickListener(new AgreementClickListener(this, 1));
    }
}
