package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success

/**
 * [FetchChallengesFaqFeatureFlagUseCase]
 * Retrieves the user's feature flag from the repository and returns the status of the feature flag
 */
class FetchChallengesFaqFeatureFlagUseCase(private val userRepository: UserRepository) {

    /**
     * Any outcome other than Success, such as a failed fetch, maps to false. The FAQ is treated as
     * off unless the flag is read.
     */
    operator fun invoke() = userRepository.getUserFeatureFlag(ENABLE_CHALLENGES_FAQ)
        .map { outcome ->
            when (outcome) {
                is Success -> outcome.response
                else -> false
            }
        }
}
