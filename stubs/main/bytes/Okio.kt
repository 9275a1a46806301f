// okio as Moshi's JsonReader.Options.of uses it (app.session.SessionHandler.fromStrings).
package bytes

/** okio's ByteString. */
typealias ByteBlock = okio.ByteString

/** okio's Buffer: readBlock = readByteString. */
class ByteAccumulator {
    @JvmField
    val buffer = okio.Buffer()

    val size: Long
        get() = buffer.size

    fun readByte(): Byte = buffer.readByte()

    fun readBlock(byteCount: Long): ByteBlock = buffer.readByteString(byteCount)
}

/** okio's Options. */
object ByteOptions {
    @JvmStatic
    fun of(blocks: Array<ByteBlock?>): okio.Options = okio.Options.of(*blocks.requireNoNulls())
}
