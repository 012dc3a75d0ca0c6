/*
 * Reads the activity completion verification feature flag from the repository on every invocation
 * and returns its boolean value unchanged.
 */
package life.league.healthjourney.activities.legacy.domain.usecase

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.activities.legacy.featureflags.ActivityLegacyFeatureFlags

class GetActivityCompletionVerificationUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke(): Boolean {
        return featureFlagsRepository.getValue(ActivityLegacyFeatureFlags.activityCompletionVerification)
    }
}
