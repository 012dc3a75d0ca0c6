/*
 * Formats a Float with the locale's decimal mark and no grouping, so 1234.5f becomes "1234,5"
 * under a German locale.
 */
package life.league.dashboard.extension

import java.text.NumberFormat
import java.util.Locale

fun Float.toLocalizedString(locale: Locale = Locale.getDefault(Locale.Category.FORMAT)): String {
    return NumberFormat.getNumberInstance(locale)
        .apply {
            isGroupingUsed = false
        }
        .format(this)
}
