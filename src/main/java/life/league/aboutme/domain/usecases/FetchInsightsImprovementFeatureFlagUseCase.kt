/*
 * Decides whether the About Me insights improvement is on. A local feature flag gates a
 * server-side user flag: only when the local flag is true is the user flag fetched, and its
 * outcome is mapped to a Boolean.
 */
package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.aboutme.configuration.AboutMeFeatureFlag
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success

class FetchInsightsImprovementFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository
) {

    companion object {
        const val INSIGHTS_IMPROVEMENT_BE_FF = "release_about-me_insights-improvement"
    }

    operator fun invoke(): Flow<Boolean> {
        // The local flag is read once per invoke call, so a later change takes effect only on a
        // new call.
        return if (featureFlagsRepository.getValue(AboutMeFeatureFlag.insightsImprovementFeatureFlag)) {
            userRepository.getUserFeatureFlag(INSIGHTS_IMPROVEMENT_BE_FF)
                .map { outcome ->
                    if (outcome is Success) {
                        outcome.response as Boolean
                    } else {
                        // Any outcome other than Success counts as disabled.
                        false
                    }
                }
        } else {
            // Local flag off: emit false once without asking the user repository.
            flowOf(false)
        }
    }
}
