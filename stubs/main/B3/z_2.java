package B3;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** Stands for Moshi's {@code com.squareup.moshi.Moshi}: {@code b} = adapter(Type, Set, String). */
public final class z_2 {
    public final Moshi moshi;

    public z_2(Moshi moshi) {
        this.moshi = moshi;
    }

    public k b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return k.of(moshi.adapter(type, annotations, fieldName));
    }
}
