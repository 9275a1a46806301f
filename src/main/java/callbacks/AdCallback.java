/*
 * A stateless singleton action that does nothing, for code that needs some action to run after the
 * ad; its private constructor keeps INSTANCE the only one.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs after the daily-rate screen's interstitial: nothing more, the screen has finished.
 */
public final class AdCallback implements Function0<Unit> {
    public static final AdCallback INSTANCE = new AdCallback();

    private AdCallback() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
