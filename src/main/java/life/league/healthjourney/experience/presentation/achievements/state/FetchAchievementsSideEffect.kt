/*
 * Handles a load-achievements action by fetching achievements, turning successful results into UI
 * models, and pairing each result with the About Me feature flag to choose a view-all deeplink.
 * Each combined value is dispatched as an update action. Other actions are ignored.
 */
package life.league.healthjourney.experience.presentation.achievements.state

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import life.league.core.extension.state
import life.league.core.state.SideEffect
import life.league.healthjourney.experience.domain.usecases.FetchAboutMeFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchAchievementsUseCase
import life.league.healthjourney.experience.presentation.achievements.mapper.toAchievementUiModels
import life.league.healthjourney.settings.HealthJourneySettings
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class FetchAchievementsSideEffect(
    private val fetchAchievements: FetchAchievementsUseCase,
    private val fetchAboutMeFeatureFlag: FetchAboutMeFeatureFlagUseCase,
    private val deeplinkBaseUrl: String = HealthJourneySettings.internalBaseUrl,
) : SideEffect<AchievementsState, AchievementsAction> {
    override suspend fun invoke(
        dispatcher: (AchievementsAction) -> Unit,
        state: AchievementsState,
        action: AchievementsAction,
    ) {
        when (action) {
            is AchievementsAction.LoadAchievements -> {
                // Failure results pass through unchanged and only Success payloads are converted,
                // so the downstream value stays a result wrapper.
                val achievementsFlow = fetchAchievements(action.messageType, action.params).map { result ->
                    when (result) {
                        is Success -> Success(result().toAchievementUiModels())
                        is Failure -> result
                    }
                }.state()

                // combine emits only after both flows have produced a value, then again on any
                // later value from either, so a flag change alone also dispatches a new update.
                combine(achievementsFlow, fetchAboutMeFeatureFlag()) { achievements, isAboutMeEnabled ->
                    AchievementsData(
                        achievementsState = achievements,
                        deeplinkUrl = getAchievementsDeeplink(isAboutMeEnabled),
                    )
                }
                    .collect { data ->
                        dispatcher(
                            AchievementsAction.UpdateAchievements(
                                achievementsState = data.achievementsState,
                                viewAllAchievementsDeeplink = data.deeplinkUrl,
                            )
                        )
                    }
            }
            else -> Unit
        }
    }

    /**
     * For example, with base URL B and the flag on, the result is B followed by the About Me
     * achievements path; with it off, B plus the plain achievements path.
     */
    private fun getAchievementsDeeplink(isAboutMeEnabled: Boolean): String =
        when (isAboutMeEnabled) {
            true -> deeplinkBaseUrl + ABOUT_ME_ACHIEVEMENTS_DEEPLINK
            false -> deeplinkBaseUrl + ACHIEVEMENTS_DEEPLINK
        }
}
