package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.featureflags.DashboardFeatureFlags
import life.league.networking.callback.Success

class GetDynamicDashboardFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {

    operator fun invoke(): Flow<Boolean> {
        // both the FF has to be enabled in order to show dynamic dashboard
        // 1. Request will be made to FE FF first, if that is turned on, request will go to BE
        // 2. If BE FF is on then we show dynamic dashboard
        return if (featureFlagsRepository.getValue(DashboardFeatureFlags.dynamicDashboardFeatureFlag)) {
            // Any non-Success outcome maps to false, so a backend error hides the dynamic
            // dashboard. A Success response that is not a Boolean throws on the cast.
            userRepository.getUserFeatureFlag(DYNAMIC_DASHBOARD_BE_FF).map { outcome ->
                when (outcome) {
                    is Success -> outcome.response as Boolean
                    else -> false
                }
            }
        } else {
            // With the frontend flag off, the backend flag is never requested.
            flowOf(false)
        }
    }

    companion object {
        /**
         * Key of the user feature flag that the backend is asked for.
         */
        const val DYNAMIC_DASHBOARD_BE_FF = "dynamic_dashboard_enabled"
    }
}
