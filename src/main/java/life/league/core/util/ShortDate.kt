/*
 * Holds a short date as text or Date, deriving the missing form through DateUtils; stored values
 * win.
 */
package life.league.core.util

import java.util.Date

data class ShortDate(val stringValue: String = "", val dateValue: Date? = null) {

    val date: Date?
        get() = dateValue ?: DateUtils.parseShortDate(stringValue)

    val string: String
        get() = if (stringValue.isNotBlank()) stringValue else DateUtils.getShortDateString(dateValue) ?: ""
}
