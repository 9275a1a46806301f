package serialization;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** Stands for Moshi's {@code com.squareup.moshi.Moshi} (a final class, so held): {@code lookup} = adapter. */
public class CodecRegistry {
    public final Moshi moshi;

    public CodecRegistry(Moshi moshi) {
        this.moshi = moshi;
    }

    public JsonCodec lookup(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return new JsonCodec(moshi.adapter(type, annotations, fieldName));
    }
}
