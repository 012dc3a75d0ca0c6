/*
 * Runs achievement fetches on an IO scope and publishes their results through one shared state
 * flow. Both public fetch entry points lead to the private overload: the no-argument one reuses
 * the repository's stored points and tokens, while the two-argument one saves the given values
 * first. Each fetch cancels an active earlier job, checks two feature flags, then collects the use
 * case flow into userAchievementState. observeActivityCompletion reads that same flow and emits
 * only loaded achievements.
 */
package life.league.rewards.achievements.presentation.activitycompletion

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.rewards.achievements.data.repository.AchievementsPointsRepository
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.domain.usecase.AchievementUseCase
import life.league.rewards.core.contracts.RewardsFetchAndSyncAchievementsContract
import life.league.rewards.core.usecase.IsAchievementsEnabledUseCase
import life.league.rewards.core.usecase.IsEventsUpdatesEnabledUseCase

class ActivityCompletionViewModel(
        private val achievementUseCase: AchievementUseCase,
        private val achievementsPointsRepository: AchievementsPointsRepository,
        private val isAchievementsEnabledUseCase: IsAchievementsEnabledUseCase,
        private val isEventsUpdatesEnabledUseCase: IsEventsUpdatesEnabledUseCase,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) :
        RewardsFetchAndSyncAchievementsContract {

    private var job: Job? = null
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later fetches can still
     * launch.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * Written by fetch jobs and reset to Uninitialized by ActivityStateCollector after each loaded
     * value is delivered.
     */
    internal val userAchievementState = MutableStateFlow<State<UserAchievement>>(Uninitialized())

    override fun fetchAndSyncAchievements() {
        fetchAndSyncAchievements(
                achievementsPointsRepository.rewardsPoints,
                achievementsPointsRepository.rewardsTokens,
                false
        )
    }

    override fun observeActivityCompletion(): Flow<UserAchievement> = flow {
        userAchievementState.collect(ActivityStateCollector(this, this@ActivityCompletionViewModel))
    }

    override fun fetchAndSyncAchievements(points: Int, tokens: Int) {
        fetchAndSyncAchievements(
                points,
                tokens,
                true
        )
    }

    private fun fetchAndSyncAchievements(points: Int, tokens: Int, savePointsAndTokens: Boolean) {
        // Only the latest request keeps running: an active earlier fetch is cancelled before the
        // new job replaces it.
        job?.apply {
            if (isActive) {
                cancel()
            }
        }
        job = ioScope.launch {
            // first() reads just the current flag value instead of reacting to later changes.
            val rewardsEnabled = isAchievementsEnabledUseCase().first()
            val notifyServerOfEvents = isEventsUpdatesEnabledUseCase().first()

            // Skip the rewards tasks when achievements are disabled or events updates are enabled.
            if (rewardsEnabled && notifyServerOfEvents.not()) {
                // Only the explicit-argument path saves the values; the no-argument path read them
                // from the repository already.
                if (savePointsAndTokens) {
                    achievementsPointsRepository.rewardsPoints = points
                    achievementsPointsRepository.rewardsTokens = tokens
                }
                achievementUseCase.fetchAchievementInfoOnCompletion(points, tokens).collect(
                        AchievementStateCollector(this@ActivityCompletionViewModel)
                )
            }
        }
    }
}
