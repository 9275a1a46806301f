/*
 * Declares the one call that fills an agreement screen's injected fields.
 */
package details;

import handy.man.ui.agreement.AgreementActivity;

/** Injects the agreement screen (Hilt's generated injector); the activity component is one. */
public interface DetailsActivityInjector {
    void injectAgreementActivity(AgreementActivity activity);
}
