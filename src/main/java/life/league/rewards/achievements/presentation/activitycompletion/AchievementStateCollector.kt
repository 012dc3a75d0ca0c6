/*
 * Forwards each achievement state from a fetch flow into the view model's shared state flow, where
 * observeActivityCompletion picks it up.
 */
package life.league.rewards.achievements.presentation.activitycompletion

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.rewards.achievements.domain.model.UserAchievement

internal class AchievementStateCollector(
        private val model: ActivityCompletionViewModel
) :
        FlowCollector<State<UserAchievement>> {
    override suspend fun emit(value: State<UserAchievement>) {
        model.userAchievementState.emit(value)
    }
}
