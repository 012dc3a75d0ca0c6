/*
 * Sends health source lookups for a metric straight to the remote data source.
 */
package life.league.dashboard.data.repository

import life.league.dashboard.data.datasource.HealthSourcesRemoteDataSource
import life.league.dashboard.domain.repository.HealthSourcesRepository

/** Implementation of [HealthSourcesRepository] backed by a [HealthSourcesRemoteDataSource]. */
class HealthSourcesRepositoryImpl(
    private val remoteDataSource: HealthSourcesRemoteDataSource,
) : HealthSourcesRepository {
    /**
     * Whatever the data source returns, including its failures, reaches the caller as it is.
     */
    override fun getHealthSources(metricId: String) =
        remoteDataSource.getHealthSources(metricId)
}
