/*
 * Synchronously reports whether the journey landing masonry is on, which needs both the repository
 * flag and the user's journey-actions segmentation.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.experience.contract.model.ExperienceSettings
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags

class FetchJourneyLandingMasonryFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val experienceSettings: ExperienceSettings,
) {

    operator fun invoke(): Boolean {
        // This short-circuits, so segmentation is not consulted when the flag is off.
        return featureFlagsRepository.getValue(ExperienceFeatureFlags.enableJourneyLandingMasonry) &&
                experienceSettings.isUserSegmentedToShowJourneyActions()
    }
}
