/*
 * Returns a fixed list of three toolbox identifiers only while the mock-data feature flag is on,
 * and an empty list otherwise, each wrapped in a single-value Flow.
 */
package life.league.healthjourney.activities.activityToolbox.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags

class GetActivityToolboxMockDataUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke(): Flow<List<String>> {
        // The flag is read once, when invoke is called, so the returned Flow keeps that answer
        // even if the flag changes before or during collection.
        return if (featureFlagsRepository.getValue(ActivityToolboxFeatureFlags.activityToolboxMockData)) {
            flowOf(
                listOf(
                    "toolbox",
                    "assessment",
                    "gina"
                )
            )
        } else {
            flowOf(emptyList())
        }
    }
}
