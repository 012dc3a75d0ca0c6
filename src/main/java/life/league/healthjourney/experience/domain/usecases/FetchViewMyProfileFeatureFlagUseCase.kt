/*
 * Gives a flow of whether the view my profile button should show. It is true only when both a
 * per-user flag and a mobile flag are true. The mobile value is read once and wrapped in a
 * one-value flow with error logging. The user value comes from the user repository's flag stream.
 */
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
internal class FetchViewMyProfileFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {
    /**
     * getValue runs when this method is called, not when the flow is collected.
     */
    private fun mobileFeatureFlag(): Flow<Boolean> =
        flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.showMyProfileButtonInJourneyExperience))
            .logJourneyExperienceErrors(TAG)

    private fun userFeatureFlag(): Flow<Boolean> =
        userRepository.getUserFeatureFlag(FEATURE_FLAG_KEY).extractFlagValue()

    /**
     * combine waits for a value from each flow, then emits again on each new user flag; user true
     * with mobile false gives false.
     */
    operator fun invoke(): Flow<Boolean> =
        combine(userFeatureFlag(), mobileFeatureFlag()) { user, mobile -> user && mobile }

    private companion object {
        /**
         * Key of the per-user flag looked up in the user repository.
         */
        const val FEATURE_FLAG_KEY = "enable_journey_view_my_profile_button"
        const val TAG = "FetchViewMyProfileFeatureFlagUseCase"
    }
}
