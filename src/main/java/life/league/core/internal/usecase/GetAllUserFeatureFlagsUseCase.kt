/*
 * Returns the user feature flags straight from UserRepository, with no extra processing.
 */
package life.league.core.internal.usecase

import life.league.core.repository.UserRepository

class GetAllUserFeatureFlagsUseCase(
    private val userRepository: UserRepository,
) {
    operator fun invoke() = userRepository.getUserFeatureFlags()
}
