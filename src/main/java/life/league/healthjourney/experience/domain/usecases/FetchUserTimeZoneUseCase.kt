/*
 * Turns each user Outcome from the repository into the TimeZone to use for that user.
 */
package life.league.healthjourney.experience.domain.usecases

import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class FetchUserTimeZoneUseCase(
    private val userRepository: UserRepository
) {
    operator fun invoke() : Flow<TimeZone> {
        // A failed lookup falls back to the device default zone; a success goes through
        // parseUserZoneId, which also uses the default for an unknown id.
        return userRepository.getUser().map { outcome ->
            when (outcome) {
                is Failure -> TimeZone.getDefault()
                is Success -> parseUserZoneId(outcome.response.defaultTimezone)
            }

        }
    }
}
