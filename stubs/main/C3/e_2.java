package C3;

import com.squareup.moshi.internal.Util;

/** Stands for Moshi's {@code com.squareup.moshi.internal.Util}: {@code c} = DEFAULT_CONSTRUCTOR_MARKER. */
public final class e_2 {
    public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private e_2() {
    }
}
