/*
 * Exposes the remote activities-tab masonry root id config as a cold flow that reads the flag
 * value on each collection and emits it once.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags

class FetchActivitiesTabMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke(): Flow<String> = flow {
        val masonryRootIdConfig = featureFlagsRepository.getValue(
            ExperienceFeatureFlags.activitiesTabMasonryRootIdConfig
        )
        emit(masonryRootIdConfig)
    }
}
