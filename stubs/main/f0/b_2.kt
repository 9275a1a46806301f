package f0

import androidx.datastore.preferences.core.Preferences

/** Stands for androidx.datastore's Preferences. */
typealias b_2 = Preferences

/** Stands for `Preferences.get(key)`. */
fun <T> Preferences.b(key: Preferences.Key<T>): T? = get(key)
