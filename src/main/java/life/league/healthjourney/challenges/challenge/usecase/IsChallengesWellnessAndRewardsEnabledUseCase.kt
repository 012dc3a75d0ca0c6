/*
 * Decides whether challenge wellness and rewards is enabled. It requires both a per-user flag,
 * read as a flow, and a value from the feature-flags repository.
 */
package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.featureflags.ChallengesFeatureFlags
import life.league.networking.callback.Success

class IsChallengesWellnessAndRewardsEnabledUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {

    operator fun invoke(): Flow<Boolean> {
        val userOutcomeFlow = userRepository.getUserFeatureFlag(CHALLENGES_WELLNESS_AND_REWARDS_FEATURE_FLAG_KEY)

        return userOutcomeFlow.map { outcome ->
            val remoteFeatureValue = featureFlagsRepository.getValue(ChallengesFeatureFlags.challengesWellnessAndRewards)
            // Any outcome other than Success, including Failure, counts as false.
            val userFeatureValue = when (outcome) {
                is Success -> outcome.response
                else -> false
            }

            // Both flags are required in order to enable
            userFeatureValue && remoteFeatureValue
        }
    }

}
