/*
 * Reports whether the rewards program is enabled by combining a per-user flag from UserRepository
 * with an app-level flag from FeatureFlagsRepository. Each emission of the user flag stream
 * becomes true only when both flags are true. The resulting flow is wrapped by
 * logJourneyExperienceErrors, tagged with this class's simple name.
 */
package life.league.healthjourney.rewardsprogram.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.healthjourney.rewardsprogram.featureflags.RewardsProgramFeatureFlags
import life.league.networking.callback.Success

class IsRewardsProgramEnabledUseCase(
    val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository) {

    operator fun invoke() : Flow<Boolean> {
        val flagName = ENABLE_JOURNEY_WELLNESS_AND_REWARDS_FEATURE_FLAG
        return userRepository.getUserFeatureFlag(flagName)
            .map {
                // A non-Success result gives false, so a failed user-flag lookup disables the
                // program.
                val userFlag = (it as? Success)?.response ?: false
                // The app-level flag is read again on every emission, so each user-flag value is
                // paired with its current value.
                val rewardsProgramFeatureFlag = featureFlagsRepository.getValue(
                    RewardsProgramFeatureFlags.journeyWellnessAndRewardsFeature
                )
                userFlag && rewardsProgramFeatureFlag
            }.
            logJourneyExperienceErrors(tag = IsRewardsProgramEnabledUseCase::class.simpleName)
        }
}

/**
 * This user-level flag name differs from the RewardsProgramFeatureFlags key checked through
 * FeatureFlagsRepository.
 */
private const val ENABLE_JOURNEY_WELLNESS_AND_REWARDS_FEATURE_FLAG = "journey_wellness_and_rewards"
