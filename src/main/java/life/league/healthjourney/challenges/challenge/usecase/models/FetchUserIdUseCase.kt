/*
 * Turns the repository's user flow into a flow of the current user's id. Each success is narrowed
 * to its userId, and each failure is replaced by a success, so collectors never receive a Failure.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import life.league.core.extension.mapSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class FetchUserIdUseCase(private val userRepository: UserRepository){
    operator fun invoke(): Flow<Outcome<String>> {
        return userRepository.getUser()
            .mapSuccess { it.userId }
            .map {
                when(it){
                    is Success -> {
                        Success(it())
                    }
                    is Failure -> {
                        // Errors are dropped here, so callers get an empty id in place of the
                        // failure.
                        Success("")
                    }
                }
            }
    }
}
