/*
 * Decides whether the view-my-progress button with the journey points pill is on, which happens
 * only when a per-user backend flag and a FeatureFlagsRepository flag are both true.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class FetchViewMyProgressWithPointsPillFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {
    private fun mobileFeatureFlag() =
        flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.viewMyProgressButtonWithJourneyPoints))
            .logJourneyExperienceErrors(TAG)

    private fun userFeatureFlag() =
        userRepository.getUserFeatureFlag(FEATURE_FLAG_KEY)
            .extractFlagValue()

    /**
     * Each call reads the repository flag once. combine waits for a first value from both flows,
     * then re-emits on each user-flag change; for example, user true with repository false gives
     * false.
     */
    operator fun invoke(): Flow<Boolean> =
        combine(userFeatureFlag(), mobileFeatureFlag()) { userFlag, mobileFlag ->
            userFlag && mobileFlag
        }

    private companion object {
        const val TAG = "FetchViewMyProgressWithPointsPillFeatureFlagUseCase"
        /**
         * Key sent to getUserFeatureFlag for the per-user backend value.
         */
        const val FEATURE_FLAG_KEY = "enable_journey_view_my_progress_button_with_points"
    }
}
