package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current time in the given pattern, as the server reads dates. */
fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())
