/*
 * Contract for fetching a points balance, suspending and reporting failure through Result.
 */
package life.league.healthjourney.experience.contract.model

interface ExperiencePointsData {
    suspend fun getPointsBalance(): Result<Int>
}
