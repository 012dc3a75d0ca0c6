/*
 * Decides whether a health activity card version is enabled from a per-user backend flag stream
 * and a feature flags repository value. Both must be true. The repository value is read again on
 * each backend emission, and errors are logged under a fixed tag.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Success

class FetchHealthActivityCardFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {
    operator fun invoke(healthActivityCardVersion: HealthActivityCardVersion): Flow<Boolean> = userRepository.getUserFeatureFlag(healthActivityCardVersion.backendFeatureFlagKey)
        .map {
            // Any outcome that is not a Success, or a null response, counts as disabled.
            val userFeatureFlag = (it as? Success)?.response ?: false
            val firebaseFeatureFlag = featureFlagsRepository.getValue(healthActivityCardVersion.firebaseFeatureFlag)
            userFeatureFlag && firebaseFeatureFlag
        }.logJourneyExperienceErrors("FetchHealthActivityCardFeatureFlagUseCase")
}

const val ENABLE_V3_HEALTH_ACTIVITY_CARDS = "enable_v3_health_activity_cards"
