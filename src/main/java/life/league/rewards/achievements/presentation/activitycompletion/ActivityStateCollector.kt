/*
 * Turns the view model's state flow into a flow of plain achievements: only Loaded states are
 * passed downstream, after which the shared state is reset to Uninitialized so the same
 * achievement is not delivered twice.
 */
package life.league.rewards.achievements.presentation.activitycompletion

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.rewards.achievements.domain.model.UserAchievement

internal class ActivityStateCollector(
        private val flowCollector: FlowCollector<UserAchievement>,
        private val model: ActivityCompletionViewModel
) : FlowCollector<State<UserAchievement>> {

    override suspend fun emit(value: State<UserAchievement>) {
        if (value is Loaded) {
            flowCollector.emit(value.invoke())
            // Reset the cached state once the value has been forwarded.
            model.userAchievementState.emit(Uninitialized())
        }
    }
}
