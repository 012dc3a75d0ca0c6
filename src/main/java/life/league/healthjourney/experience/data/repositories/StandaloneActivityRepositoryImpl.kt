/*
 * Serves standalone health activities, preferring cached ones and otherwise calling an injected
 * suspend data source. The cache is read as soon as fetchStandaloneActivities is called. On a
 * miss, the returned cold flow calls the data source only when collected, takes the response
 * items, maps them to HealthActivity and stores them in the cache.
 */
package life.league.healthjourney.experience.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.extension.onSuccess
import life.league.healthjourney.experience.data.cache.StandaloneActivityCache
import life.league.healthjourney.experience.data.mapper.toHealthActivities
import life.league.healthjourney.experience.data.models.request.StandaloneActivitiesRequest
import life.league.healthjourney.experience.data.models.response.StandaloneActivitiesResponse
import life.league.healthjourney.experience.domain.interfaces.StandaloneActivityRepository
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class StandaloneActivityRepositoryImpl(
    private val cache: StandaloneActivityCache,
    private val dataSource: suspend (StandaloneActivitiesRequest) -> Outcome<StandaloneActivitiesResponse>
): StandaloneActivityRepository {

    override fun fetchStandaloneActivities(numOfActivities: Int?): Flow<Outcome<List<HealthActivity>>> {
        // The elvis binds loosest, so the map and onSuccess chain applies only to the network
        // flow, and a cache hit emits once without rewriting the cache.
        return cache.getActivities(numOfActivities)?.let {
            flowOf(Success(it))
        } ?: flow { emit(dataSource(StandaloneActivitiesRequest(numOfActivities))) }
            .map { it.mapSuccess { it.items } }
            .map { it.mapSuccess { it.toHealthActivities() } }
            .onSuccess { cache.updateActivities(it) }

    }
}
