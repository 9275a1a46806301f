package preferences

import java.util.concurrent.atomic.AtomicBoolean

/** DataStore's MutablePreferences (constructor internal there): its values and the frozen flag. */
class ValueReader(val values: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    val flag = AtomicBoolean(startFrozen)
}
