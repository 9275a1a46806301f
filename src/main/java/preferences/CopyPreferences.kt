/*
 * Builds a new ValueReader over a fresh copy of the given values, lets the transform work on that
 * copy, then returns it.
 */
package preferences

import java.util.Collections

class CopyPreferences(private val transform:suspend (ValueReader) -> Unit)
{
    suspend operator fun invoke(data: ValueReader): ValueReader =
        ValueReader(LinkedHashMap(Collections.unmodifiableMap(data.values)), false).also { transform(it) }
}
