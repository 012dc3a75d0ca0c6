/*
 * Decides whether the challenge activities tab is shown. It ANDs a per-user feature flag, read as
 * a flow, with one value from the feature-flags repository.
 */
package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.featureflags.ChallengesFeatureFlags

class IsChallengeActivitiesTabEnabledUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userRepository: UserRepository,
) {

    companion object {
        const val CHALLENGE_ACTIVITIES_TAB_FEATURE_FLAG_KEY = "enable_challenge_activities_tab"
    }

    operator fun invoke(): Flow<Boolean> {
        // extractFlagValue turns a failed user-flag lookup into false, so an error hides the tab.
        val userFlagEnabledFlow = userRepository
            .getUserFeatureFlag(CHALLENGE_ACTIVITIES_TAB_FEATURE_FLAG_KEY)
            .extractFlagValue()

        // This is read once, when invoke is called. After that it is fixed for the life of the
        // returned flow.
        val challengeActiviesTabEnabled = featureFlagsRepository
            .getValue(ChallengesFeatureFlags.challengesActivitiesTab)

        // combine emits each time the user flag flow emits and pairs it with the single remote
        // value. For example, user true and remote false gives false.
        return combine(
            userFlagEnabledFlow,
            flowOf(challengeActiviesTabEnabled)
        ) { userFlagEnabled, challengeActiviesTabEnabled ->
            userFlagEnabled && challengeActiviesTabEnabled
        }
    }

}
