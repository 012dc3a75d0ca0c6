package life.league.healthjourney.data.api

import life.league.healthjourney.data.model.HealthJourneyActivity

/**
 * Read access to health journey activities, with failures reported through Result.
 */
interface HealthJourneyActivitiesData {

    /**
     * Returns list of health journey activities sorted by priority in descending order. Secondary
     * sort field is the end date, with the date ending sooner being sorted higher.
     */
    suspend fun getActivities(): Result<List<HealthJourneyActivity>>

}
