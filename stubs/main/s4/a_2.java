package s4;

import kotlin.jvm.functions.Function0;

/** Stands for Kotlin's {@code Function0}, whose invoke() is named h() here. */
public interface a_2 extends Function0 {
    Object h();

    @Override
    default Object invoke() {
        return h();
    }
}
