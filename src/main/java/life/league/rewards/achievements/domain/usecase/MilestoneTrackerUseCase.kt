/*
 * Maps the repository's achievement progress flow to UI states. Each Success becomes Loaded with
 * the response unchanged. Each Failure first leaves a warning breadcrumb and then becomes Failed.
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

class MilestoneTrackerUseCase(
    private val repository: AchievementsRepository
) {
    /**
     * The return type is inferred from the map, and the mapping runs only when the returned flow
     * is collected.
     */
    fun fetchMilestoneTrackerStats() =
        repository.fetchAchievementsProgress().map { response ->
            when (response) {
                is Success -> Loaded(response.response)
                is Failure -> {
                    // Recorded as a warning breadcrumb rather than the error log used in
                    // AchievementUseCase, with the module name and error text in the data map.
                    Log.breadcrumb(
                        BreadcrumbLevel.WARNING,
                        "Rewards.Achievements",
                        "Couldn't fetch Milestone Tracker Stats.",
                        mapOf(
                            "module_name" to ":rewards:achievements",
                            "error_message" to response.errorResponse
                        )
                    )
                    // Passed positionally: the error text first, then the throwable.
                    Failed(
                        response.errorResponse,
                        response.throwable
                    )
                }
            }
        }
}
