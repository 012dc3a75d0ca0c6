/*
 * Reports whether the dashboard is enabled by reading two user feature flags from the user
 * repository. Each flag's outcome stream is first mapped to a Boolean, and the two streams are
 * then merged so that the result is true only when both flags are true.
 */
package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class FetchDashboardFeatureFlagUseCase(
    private val userRepository: UserRepository
) {

    companion object {
        const val DASHBOARD_FEATURE_FLAG_KEY = "enable_dashboard"
        const val DASHBOARD_FEATURE_ANDROID_FLAG_KEY = "enable_dashboard_android"
    }

    /**
     * combine emits only after both flag flows have emitted once, then recomputes on each new
     * value from either.
     */
    operator fun invoke(): Flow<Boolean> = combine(
        extractFlagValue(userRepository.getUserFeatureFlag(DASHBOARD_FEATURE_FLAG_KEY)),
        extractFlagValue(userRepository.getUserFeatureFlag(DASHBOARD_FEATURE_ANDROID_FLAG_KEY))
    ) { dashboardFlagEnabled, dashboardAndroidFlagEnabled ->
        dashboardFlagEnabled && dashboardAndroidFlagEnabled
    }

    private fun extractFlagValue(flow: Flow<Outcome<Any>>): Flow<Boolean> = flow.map { outcome ->
        when (outcome) {
            is Failure -> false
            is Success -> outcome.response as Boolean
        }
    }
}
