/*
 * Resolves the user's profile timezone as a flow of TimeZone, mapping each user outcome as it
 * arrives. Both a failed user request and an unrecognized zone ID fall back to the device default
 * zone.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import java.util.TimeZone

class GetUserProfileTimezoneUsecase(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<TimeZone> {
        return userRepository.getUser().map { outcome ->
            when (outcome) {
                is Failure -> TimeZone.getDefault()
                is Success -> parseUserZoneId(outcome.response.defaultTimezone)
            }
        }
    }
}

private fun parseUserZoneId(userDefaultTimezoneId: String): TimeZone {
    val availableZones = TimeZone.getAvailableIDs()

    // The ID is checked first because TimeZone.getTimeZone returns GMT for an unknown ID rather
    // than failing.
    return if (userDefaultTimezoneId in availableZones) {
        TimeZone.getTimeZone(userDefaultTimezoneId)
    } else {
        TimeZone.getDefault()
    }
}
