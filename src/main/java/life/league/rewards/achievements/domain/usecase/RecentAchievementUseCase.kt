/*
 * Turns the repository's flow of recently earned achievement outcomes into Loaded or Failed
 * states, leaving a warning breadcrumb for each failure before passing its error response and
 * throwable on.
 */
package life.league.rewards.achievements.domain.usecase

import kotlinx.coroutines.flow.map
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.observability.model.BreadcrumbLevel
import life.league.rewards.achievements.data.repository.AchievementsRepository

class RecentAchievementUseCase(private val repository: AchievementsRepository) {

    fun fetchRecentlyEarnedAchievements(
    ) = repository.fetchRecentlyEarnedAchievements().map {
        when (it) {
            is Success -> Loaded(it.response)
            is Failure -> {
                // The breadcrumb records the error response under error_message, and the failure
                // is emitted as a Failed value rather than thrown, so the flow keeps emitting
                // later outcomes.
                Log.breadcrumb(
                    BreadcrumbLevel.WARNING,
                    "Rewards.Achievements",
                    "Couldn't fetch Recently Earned Achievements.",
                    mapOf(
                        "module_name" to ":rewards:achievements",
                        "error_message" to it.errorResponse
                    )
                )
                Failed(it.errorResponse, it.throwable)
            }
        }
    }
}
