/*
 * A pure reducer for the achievements state; it does no fetching itself.
 */
package life.league.healthjourney.experience.presentation.achievements.state

import life.league.core.observable.Loading

internal class AchievementsReducer : (AchievementsState, AchievementsAction) -> AchievementsState {
    override fun invoke(
        state: AchievementsState,
        action: AchievementsAction
    ): AchievementsState {
        return when (action) {
            is AchievementsAction.LoadAchievements -> {
                // This only marks the list as loading. The reducer does not read messageType or
                // params, and it keeps the previous deeplink unchanged.
                state.copy(achievements = Loading())
            }

            is AchievementsAction.UpdateAchievements -> {
                state.copy(
                    achievements = action.achievementsState,
                    viewAllAchievementsDeeplink = action.viewAllAchievementsDeeplink
                )
            }
        }
    }
}
