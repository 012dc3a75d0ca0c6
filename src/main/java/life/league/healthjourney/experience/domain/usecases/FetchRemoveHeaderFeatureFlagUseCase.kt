package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags

/**
 * This feature flag is used to determine if the header should be removed from the landing page.
 */
internal class FetchRemoveHeaderFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    /**
     * The flag is read once when invoke is called, so the flow emits that single value and then
     * completes.
     */
    operator fun invoke(): Flow<Boolean> =
        flowOf(featureFlagsRepository.getValue(ExperienceFeatureFlags.removeHeaderFromLanding))
}
