/*
 * Parses an ISO date-time string into a Date at midnight UTC of that string's calendar date. Parse
 * and conversion failures are logged and give null, so callers only need to handle a null result.
 */
package life.league.dashboard.masonry2

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date

class DefaultChartDateParser : ChartDateParser {
    override fun parseDate(dateString: String): Date? {
        // ISO_DATE_TIME needs a time part, so a string holding only a date fails to parse and
        // returns null.
        val formatter = DateTimeFormatter.ISO_DATE_TIME

        val localDate = try {
            // Time and offset are dropped, and the date is kept as written in the string, not
            // shifted to UTC.
            LocalDate.parse(dateString, formatter)
        } catch (e: DateTimeParseException) {
            ChartsLogger.logError(
                message = "Error when parsing date string: $dateString",
                throwable = e
            )
            return null
        }

        return try {
            // Midnight UTC makes the result the same whatever the device's time zone.
            Date.from(localDate.atStartOfDay(ZoneOffset.UTC).toInstant())
        } catch (e: IllegalArgumentException) {
            // Unexpected but still need to handle it
            ChartsLogger.logError(
                message = "Error when converting LocalDate to Date: $localDate",
                throwable = e
            )
            null
        }
    }
}
