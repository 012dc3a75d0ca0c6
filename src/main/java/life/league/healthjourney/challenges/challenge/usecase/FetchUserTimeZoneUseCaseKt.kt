/*
 * Checks a user's stored time zone id against the ids the JVM knows.
 */
@file:JvmName("FetchUserTimeZoneUseCaseKt")

package life.league.healthjourney.challenges.challenge.usecase

import java.util.TimeZone

internal fun parseUserZoneId(userDefaultTimezoneId: String): TimeZone {
    val timeZoneIds = TimeZone.getAvailableIDs()
    // Checked first because getTimeZone silently returns GMT for ids it cannot understand.
    return if (userDefaultTimezoneId in timeZoneIds) {
        TimeZone.getTimeZone(userDefaultTimezoneId)
    } else {
        TimeZone.getDefault()
    }
}
