/*
 * Reports whether the care library is enabled, which requires both a per-user backend flag and a
 * FeatureFlagsRepository flag to be true.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags
import life.league.networking.callback.Success

class IsCareLibraryEnabledUseCase(
    userRepository: UserRepository,
    featureFlagsRepository: FeatureFlagsRepository
) {
    /**
     * An outcome that is not a Success, or a Success with a null response, maps to false.
     */
    private val backendFeatureFlagFlow = userRepository.getUserFeatureFlag(CARE_LIBRARY_BACKEND_FEATURE_FLAG)
        .map { outcome ->
            (outcome as? Success)?.response ?: false
        }

    /**
     * Built when the use case is constructed, so the repository value is read once and reused by
     * every invoke.
     */
    private val serverDrivenFeatureFlagFlow = flowOf(
        featureFlagsRepository.getValue(ExperienceFeatureFlags.careLibraryEnabled)
    )

    /**
     * Emits only after both flows have produced a value.
     */
    operator fun invoke(): Flow<Boolean> {
        return backendFeatureFlagFlow.combine(serverDrivenFeatureFlagFlow) { a, b ->
            a && b
        }
    }
}
