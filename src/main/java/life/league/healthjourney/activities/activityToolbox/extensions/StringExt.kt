/*
 * Parses ISO date-time text into its date part; null, empty or unparseable text gives null instead
 * of throwing.
 */
package life.league.healthjourney.activities.activityToolbox.extensions

import org.joda.time.DateTime
import org.joda.time.LocalDate

fun String?.toLocalDate(): LocalDate? =
    try {
        if (isNullOrEmpty()) {
            null
        } else {
            DateTime.parse(this).toLocalDate()
        }
    } catch (e: Exception) {
        null
    }
