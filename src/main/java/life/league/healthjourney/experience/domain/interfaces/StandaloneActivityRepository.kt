/*
 * Declares how standalone health activities are loaded as a flow of outcomes; numOfActivities is
 * null when omitted.
 */
package life.league.healthjourney.experience.domain.interfaces

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.networking.callback.Outcome

interface StandaloneActivityRepository {
    fun fetchStandaloneActivities(numOfActivities: Int? = null): Flow<Outcome<List<HealthActivity>>>
}
