/*
 * Reads the metric details masonry 2 flag when invoked and wraps that one value in a flow, so
 * later flag changes never reach it.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.dashboard.featureflags.DashboardFeatureFlags

class GetMetricDetailsMasonry2FeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke() =
        flowOf(featureFlagsRepository.getValue(DashboardFeatureFlags.metricDetailsMasonry2FeatureFlag))
}
