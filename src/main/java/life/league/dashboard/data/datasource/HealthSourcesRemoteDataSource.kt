/*
 * Contract for listing the health sources of one metric as a flow of Outcome.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HealthSource
import life.league.networking.callback.Outcome

interface HealthSourcesRemoteDataSource {
    fun getHealthSources(metricId: String): Flow<Outcome<List<HealthSource>>>
}
