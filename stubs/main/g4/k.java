package g4;

/** Stands for Kotlin's {@code Unit}: {@code a} is {@code Unit.INSTANCE}. */
public final class k {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k() {
    }
}
