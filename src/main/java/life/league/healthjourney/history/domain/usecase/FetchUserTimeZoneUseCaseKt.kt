@file:JvmName("FetchUserTimeZoneUseCaseKt")

package life.league.healthjourney.history.domain.usecase

import java.util.TimeZone

// Falls back to the device's default zone when the user's zone id is unknown.
internal fun parseUserZoneId(
    userDefaultTimezoneId: String,
): TimeZone {
    // Checked first because getTimeZone returns GMT for unrecognised ids.
    return if (userDefaultTimezoneId in TimeZone.getAvailableIDs()) {
        TimeZone.getTimeZone(userDefaultTimezoneId)
    } else {
        TimeZone.getDefault()
    }
}
