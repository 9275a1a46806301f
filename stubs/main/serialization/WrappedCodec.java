package serialization;

/**
 * Stands for the adapters Moshi's {@code JsonAdapter} wraps itself in: kind 1 = lenient(), 2 = serializeNulls(),
 * 0 = nullSafe().
 */
public final class WrappedCodec extends JsonCodec {
    public WrappedCodec(JsonCodec codec, int kind) {
        super(kind == 1 ? codec.adapter.lenient() : kind == 2 ? codec.adapter.serializeNulls() : codec.adapter.nullSafe());
    }
}
