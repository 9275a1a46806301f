package json

import bytes.ByteAccumulator
import com.squareup.moshi.JsonWriter

/** Moshi's JsonUtf8Writer.string (package-private there): writes the value quoted and escaped. */
object JsonStrings {
    @JvmStatic
    fun writeQuoted(sink: ByteAccumulator, value: String) {
        JsonWriter.of(sink.buffer).use { it.value(value) }
    }
}
