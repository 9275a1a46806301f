package core;

/** Stands for Kotlin's {@code Unit}: {@code INSTANCE} is {@code Unit.INSTANCE}. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
