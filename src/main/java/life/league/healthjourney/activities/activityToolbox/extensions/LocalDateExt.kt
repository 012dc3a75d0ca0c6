/*
 * Formats a date as the start of that day in UTC, as yyyy-MM-dd'T'HH:mm:ss followed by a literal
 * Z; a null date gives null.
 */
package life.league.healthjourney.activities.activityToolbox.extensions

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

internal fun LocalDate?.toIsoMidnightString(): String? {
    val formatter = DateTimeFormat
        .forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .withZoneUTC()
    return this?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.let(formatter::print)
}
