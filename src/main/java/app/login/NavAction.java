/*
 * Zero-argument callbacks handed to the advertiser after the screen opens another activity. The
 * three shared instances differ only in variant, and every branch of invoke returns Unit with no
 * side effects.
 */
package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NavAction extends Lambda implements Function0
{
    public static final NavAction openAgreement;
    public static final NavAction openDailyRate;
    public static final NavAction openMaps;
    public final int variant;
    
    static {
        openAgreement = new NavAction(0, 0);
        openDailyRate = new NavAction(0, 1);
        openMaps = new NavAction(0, 2);
    }
    
    public NavAction(final int arity, final int variant) {
        super(arity);
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 0: {
                return Unit.INSTANCE;
            }
        }
    }
}
