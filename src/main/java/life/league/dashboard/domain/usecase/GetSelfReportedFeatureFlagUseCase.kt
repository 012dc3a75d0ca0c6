/*
 * Produces a flow that says whether self-reported data is enabled for the user. The local
 * dashboard flag is read once, when the use case is invoked. If that flag is off, the flow just
 * emits false and the per-user backend flag is never requested.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.featureflags.DashboardFeatureFlags
import life.league.networking.callback.Success

class GetSelfReportedFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {

    operator fun invoke() =
        if (featureFlagsRepository.getValue(DashboardFeatureFlags.selfReportedFeatureFlag)) {
            userRepository.getUserFeatureFlag(SELF_REPORTED_BE_FF).map {
                // Any outcome other than Success, such as a failed request, counts as disabled.
                return@map when (it) {
                    is Success -> it.response
                    else -> false
                }
            }
        } else {
            flowOf(false)
        }

    companion object {
        const val SELF_REPORTED_BE_FF = "self_reported_data_enabled"
    }
}
