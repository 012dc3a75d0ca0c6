/*
 * Turns the stream of user lookups into a stream of time zones, where each emission becomes the
 * user's own zone or the device default.
 */
package life.league.healthjourney.history.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import java.util.TimeZone

class FetchUserTimeZoneUseCase(
    private val userRepository: UserRepository,
) {

    operator fun invoke(): Flow<TimeZone> =
        userRepository
            .getUser()
            .map { outcome ->
                when (outcome) {
                    is Failure -> TimeZone.getDefault()

                    is Success ->
                        parseUserZoneId(
                            userDefaultTimezoneId = outcome.response.defaultTimezone
                        )
                }
            }
}
