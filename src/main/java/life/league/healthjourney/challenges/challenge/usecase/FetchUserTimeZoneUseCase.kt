/*
 * Maps each outcome emitted by the user repository to a TimeZone, so callers get a fresh zone
 * whenever the user flow emits.
 */
package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import java.util.TimeZone

class FetchUserTimeZoneUseCase(private val userRepository: UserRepository) {

    operator fun invoke() = userRepository.getUser().map { outcome ->
        when (outcome) {
            is Failure -> {
                // Fall back to the device's time zone
                TimeZone.getDefault()
            }
            is Success -> {
                val defaultTimeZoneId = outcome.response.defaultTimezone
                // Unrecognised ids also fall back to the device zone, matching the failure branch.
                parseUserZoneId(defaultTimeZoneId)
            }
        }
    }
}
