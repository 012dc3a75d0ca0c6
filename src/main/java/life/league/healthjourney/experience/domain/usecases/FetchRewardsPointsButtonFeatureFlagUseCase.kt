package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

/**
 * This feature flag is user-based AND mobile-based.
 *
 * The feature is only visible to the user if both are true.
 */
internal class FetchRewardsPointsButtonFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    /**
     * The flag is read once at call time, so this flow emits one value that combine pairs with
     * every later user-flag emission.
     */
    private fun mobileFeatureFlag(): Flow<Boolean> =
        flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.journeyPointsButton))
            .logJourneyExperienceErrors(TAG)

    /**
     * The user flag is looked up by FEATURE_FLAG_KEY. combine produces nothing until this flow and
     * the mobile flow have each emitted.
     */
    private fun userFeatureFlag(): Flow<Boolean> =
        userRepository.getUserFeatureFlag(FEATURE_FLAG_KEY).extractFlagValue()

    /**
     * If both user-based + mobile-based are true, then true.
     */
    operator fun invoke(): Flow<Boolean> =
        combine(userFeatureFlag(), mobileFeatureFlag()) { user, mobile -> user && mobile }

    private companion object {
        const val FEATURE_FLAG_KEY = "enable_journey_points_counter_button"
        const val TAG = "FetchRewardsPointsButtonFeatureFlagUseCase"
    }
}
