/*
 * Zero-argument function whose invoke always returns Unit. Its two shared instances, NO_OP and
 * NO_OP_RESET, differ only in kind, which does not change the result.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnUnitFunction extends Lambda implements Function0 {
    public static final ReturnUnitFunction NO_OP = new ReturnUnitFunction(0,0);

    public static final ReturnUnitFunction NO_OP_RESET = new ReturnUnitFunction(0,1);
    public final int kind;

    public ReturnUnitFunction(int i, int variant) {
        // The first argument is the arity passed to Lambda; both shared instances use 0.
        super(i);
        this.kind = variant;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
