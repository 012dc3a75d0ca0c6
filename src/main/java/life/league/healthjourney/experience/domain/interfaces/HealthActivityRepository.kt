/*
 * Declares how health activities are loaded as a flow of outcomes, filtered by the given statuses.
 */
package life.league.healthjourney.experience.domain.interfaces

import java.util.Date

import life.league.healthjourney.experience.domain.models.HealthActivity

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome

interface HealthActivityRepository {

    /**
     * When omitted, date is the moment of the call, numOfActivities is null and useCache is true.
     */
    fun fetchHealthActivities(
        statuses: List<HealthActivity.Status>,
        date: Date = Date(),
        numOfActivities: Int? = null,
        useCache: Boolean = true,
    ): Flow<Outcome<List<HealthActivity>>>
}
