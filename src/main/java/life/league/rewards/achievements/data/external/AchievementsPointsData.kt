/*
 * Exposes the user's points balance as a Result for suspending callers.
 */
package life.league.rewards.achievements.data.external

interface AchievementsPointsData {

    suspend fun getPointsBalance(): Result<Long>
}
