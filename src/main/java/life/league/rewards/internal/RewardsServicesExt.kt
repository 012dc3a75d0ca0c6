package life.league.rewards.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.rewards.RewardsServices
import life.league.rewards.core.injection.coreComponent

fun RewardsServices.fetchAndSyncAchievements() {
   coreComponent?.provideFetchAndSyncAchievements()?.fetchAndSyncAchievements()
}

/**
 * Falls back to false when no core component is available, so achievements read as off.
 */
fun RewardsServices.isAchievementsEnabled(): Flow<Boolean> =
   coreComponent?.provideIsAchievementsEnabledUseCase()?.invoke() ?: flowOf(false)

/**
 * Unlike achievements, points default to true without a core component. A null receiver is not
 * checked here.
 */
fun RewardsServices?.isPointsEnabled(): Flow<Boolean> =
   coreComponent?.provideIsPointsEnabledUseCase()?.invoke() ?: flowOf(true)

/**
 * Returns `true` when the points info icon should be shown based on the `enablePointsPillInfo`
 * setting.
 *
 * Accepts a nullable receiver; a `null` receiver always yields `false`. Without a core component
 * the result is `false` as well.
 */
fun RewardsServices?.isPointsInfoIconEnabled(): Flow<Boolean> {
   if (this == null) return flowOf(false)
   val settings = coreComponent?.provideRewardsSettings()
   return flowOf(settings?.enablePointsPillInfo ?: false)
}

fun RewardsServices.fetchAndSyncAchievements(
   points: Int,
   tokens: Int
) {
   // Does nothing when no core component exists.
   coreComponent?.provideFetchAndSyncAchievements()
      ?.fetchAndSyncAchievements(points, tokens)
}
