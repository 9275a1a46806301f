package bytes;

import java.io.IOException;

import okio.BufferedSource;

/** Stands for okio's {@code okio.BufferedSource}: {@code startsWith} = rangeEquals(0, bytes), {@code skip}. */
public final class ByteSource {
    public final BufferedSource source;

    public ByteSource(BufferedSource source) {
        this.source = source;
    }

    public boolean startsWith(ByteSequence prefix) throws IOException {
        return source.rangeEquals(0, prefix.bytes);
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }
}
