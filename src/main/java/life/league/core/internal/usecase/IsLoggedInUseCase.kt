/*
 * The user counts as logged in whenever the repository returns a non-null current user ID.
 */
package life.league.core.internal.usecase

import life.league.core.repository.UserRepository

class IsLoggedInUseCase(private val userRepository: UserRepository) {
    operator fun invoke(): Boolean = userRepository.getCurrentUserId() != null
}
