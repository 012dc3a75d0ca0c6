/*
 * Decides whether About Me is available by requiring two per-user flags and one remote feature
 * flag to all be true, with failed user-flag lookups counting as false.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags

class FetchAboutMeFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<Boolean> {
        val aboutMeFlag = userRepository.getUserFeatureFlag(ABOUT_ME_FEATURE_FLAG_KEY)
            .extractFlagValue()

        val androidAboutMeFlag = userRepository.getUserFeatureFlag(ABOUT_ME_FEATURE_FLAG_ANDROID_KEY)
            .extractFlagValue()

        // Read once per invoke call rather than observed, so a later change to this remote value
        // is not seen by a flow already returned.
        val androidAboutMeEnabled =
            featureFlagsRepository.getValue(ExperienceFeatureFlags.aboutMeFlow)

        // combine emits nothing until every source has emitted once, then recomputes whenever
        // either user flag emits again.
        return combine(
            aboutMeFlag,
            androidAboutMeFlag,
            flowOf(androidAboutMeEnabled)
        ) {
            shouldHaveMember,
            androidCanUseAboutMe,
            aboutMeEnabled ->
            (shouldHaveMember && androidCanUseAboutMe && aboutMeEnabled)
        }
    }
}
