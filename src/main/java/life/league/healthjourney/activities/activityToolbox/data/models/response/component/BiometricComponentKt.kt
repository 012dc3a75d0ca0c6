/*
 * Parses an optional date-time string into a LocalDate, returning null for null, empty or
 * unparsable input instead of throwing.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import org.joda.time.DateTime
import org.joda.time.LocalDate

internal fun String?.toLocalDate(): LocalDate? {
    return try {
        when {
            this.isNullOrEmpty() -> null
            else -> DateTime.parse(this).toLocalDate()
        }
    } catch (e: Exception) {
        null
    }
}
