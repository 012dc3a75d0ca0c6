/*
 * Contract for reading the user's achievements points balance as a Float.
 */
package life.league.rewards.data

interface RewardsAchievementsPointsData {
    suspend fun getPointsBalance(): Result<Float>
}
