/*
 * Parses locale-formatted text into a Float, or logs the failure and returns null.
 */
package life.league.dashboard.extension

import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import life.league.core.util.Log

fun String.toLocalizedFloatOrNull(locale: Locale = Locale.getDefault(Locale.Category.FORMAT)): Float? {
    return try {
        NumberFormat.getNumberInstance(locale)
            .parse(this)
            ?.toFloat()
    } catch (e: ParseException) {
        // Only text with no leading number fails here; "12abc" parses as 12 because only the
        // prefix is read.
        Log.e("String.toFloatOrNull", "Unable to parse number: $this", e)
        null
    }
}
