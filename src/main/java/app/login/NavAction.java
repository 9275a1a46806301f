package app.login;

import core.UnitValue;

import functions.NoArgFunction;

import runtime.LambdaBase;

public final class NavAction extends LambdaBase implements NoArgFunction
{
    public static final NavAction openAgreement;
    public static final NavAction openDailyRate;
    public static final NavAction openMaps;
    public final int variant;
    
    static {
        // Shared instances with arity 0, passed to navigate after an activity starts. Every
        // variant just returns Unit, so none adds further work.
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
                return UnitValue.INSTANCE;
            }
            case 1: {
                return UnitValue.INSTANCE;
            }
            case 0: {
                return UnitValue.INSTANCE;
            }
        }
    }
}
