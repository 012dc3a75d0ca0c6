/*
 * Turns the user stream from UserRepository into a stream of that user's default time zone,
 * emitting one value for each user emission.
 */
package life.league.healthjourney.rewardsprogram.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class GetUserTimeZoneUseCase(private val userRepository: UserRepository) {
    operator fun invoke(): Flow<String?> {
        return userRepository
            .getUser()
            .map {
                // A Failure maps to an empty string rather than null; a Success has its untyped
                // payload cast to User, which throws ClassCastException if it holds anything else.
                when (it) {
                    is Success<*> -> (it.response as User).defaultTimezone
                    is Failure -> ""
                }
            }
    }
}
