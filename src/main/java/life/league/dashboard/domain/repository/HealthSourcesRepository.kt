/*
 * Fetches the list of health sources for one metric id as a Flow of Outcome.
 */
package life.league.dashboard.domain.repository

import life.league.dashboard.domain.model.HealthSource
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow

interface HealthSourcesRepository {
    fun getHealthSources(metricId: String): Flow<Outcome<List<HealthSource>>>
}
