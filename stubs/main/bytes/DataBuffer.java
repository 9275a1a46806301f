package bytes;

import java.io.IOException;

import okio.Buffer;

/** Stands for okio's {@code okio.Buffer} (a final class, so held): {@code size}, {@code readByteSequence} = readByteString. */
public final class DataBuffer {
    public final Buffer buffer = new Buffer();

    public long size() {
        return buffer.size();
    }

    public ByteSequence readByteSequence(long byteCount) throws IOException {
        return new ByteSequence(buffer.readByteString(byteCount));
    }
}
