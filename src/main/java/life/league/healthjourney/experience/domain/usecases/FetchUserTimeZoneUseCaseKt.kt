@file:JvmName("FetchUserTimeZoneUseCaseKt")

package life.league.healthjourney.experience.domain.usecases

import java.util.TimeZone

/**
 * Parses the user's default timezone id into a [TimeZone] object.
 * If the id is not found in the list of available timezone ids, the default timezone is used.
 */
internal fun parseUserZoneId(userDefaultTimezoneId: String): TimeZone {
    val utcTimeZones = TimeZone.getAvailableIDs()

    // TimeZone.getTimeZone returns GMT for unknown ids, so the id is checked against the available
    // ids first.
    return if (utcTimeZones.contains(userDefaultTimezoneId)) {
        TimeZone.getTimeZone(userDefaultTimezoneId)
    } else {
        TimeZone.getDefault()
    }
}
