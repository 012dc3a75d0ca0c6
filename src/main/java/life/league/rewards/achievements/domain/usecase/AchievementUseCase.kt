/*
 * Turns the repository's achievement flows into flows of State for the UI, mapping each emitted
 * Success or Failure one to one to Loaded or Failed. Both public methods wrap the response's
 * categories in a UserAchievement through one private builder. The completion path also carries
 * the caller's reward points and tokens and rejects a response with no achievements. The
 * all-achievements path logs failures before reporting them.
 */
package life.league.rewards.achievements.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.achievements.data.model.AchievementCompletionResponse
import life.league.rewards.achievements.data.repository.AchievementsRepository
import life.league.rewards.achievements.domain.model.UserAchievement

class AchievementUseCase(
    private val repository: AchievementsRepository
) {

    /**
     * Rewards default to 0, so fetchAllAchievements, which passes none, gets a UserAchievement
     * with zero points and tokens.
     */
    private fun getUserAchievements(
        response: AchievementCompletionResponse,
        rewardPoints : Int = 0,
        rewardTokens : Int = 0
    ): UserAchievement {
        return UserAchievement(
            achievementCategories = response.categories,
            rewardPoints = rewardPoints,
            rewardTokens = rewardTokens
        )
    }

    /**
     * Maps the achievement completion info to a [State]: [Loaded] with the user's
     * achievements, or [Failed] when there are no achievements or the request failed.
     */
    fun fetchAchievementInfoOnCompletion(
        rewardPoints: Int,
        rewardTokens: Int
    ): Flow<State<UserAchievement>> =
        repository.fetchAchievementInfoOnCompletion().map { response ->
            when (response) {
                is Success -> {
                    val achievements = getUserAchievements(response.response, rewardPoints, rewardTokens)
                    // Counts every achievement across all categories, not only completed ones. For
                    // example, two categories whose achievement lists are both empty flatten to an
                    // empty list, so a successful request still yields Failed.
                    if (achievements.allCategoryAchievements.isNotEmpty()) {
                        Loaded(
                            achievements
                        )
                    } else {
                        // This Failed has no throwable, which lets collectors tell an empty result
                        // from a request failure.
                        Failed(
                            errorMessage = "No achievements are in progress."
                        )
                    }
                }

                is Failure -> Failed(
                    errorMessage = response.errorResponse,
                    throwable = response.throwable
                )
            }
        }

    /**
     * Maps all achievements to a [State]: [Loaded] with the user's achievements,
     * or [Failed] after logging the error when the request failed.
     */
    fun fetchAllAchievements(): Flow<State<UserAchievement>> {
        // Unlike the completion path, an empty success here is still Loaded.
        return repository.fetchAllAchievements().map { response ->
            when (response) {
                is Success -> Loaded(getUserAchievements(response.response))
                is Failure -> run {
                    // The failure is logged before it is mapped, with the server's error text
                    // passed in the map; an empty success is never logged.
                    Log.e(
                        "Rewards.Achievements",
                        "Couldn't fetch all achievements.",
                        null,
                        true,
                        mapOf("error_message" to response.errorResponse),
                        ":rewards:achievements"
                    )
                    Failed(
                        errorMessage = response.errorResponse,
                        throwable = response.throwable
                    )
                }
            }
        }
    }
}
