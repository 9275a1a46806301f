package bytes;

import okio.ByteString;

/** Stands for okio's {@code okio.ByteString}: {@code fromHex} = decodeHex, {@code data} = its bytes. */
public final class ByteSequence {
    public final ByteString bytes;

    public final byte[] data;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
        this.data = bytes.toByteArray();
    }

    public static ByteSequence fromHex(String hex) {
        return new ByteSequence(ByteString.decodeHex(hex));
    }
}
