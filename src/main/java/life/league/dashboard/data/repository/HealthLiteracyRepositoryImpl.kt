/*
 * Sends health literacy lookups straight to the remote data source.
 */
package life.league.dashboard.data.repository

import life.league.dashboard.data.datasource.HealthLiteracyRemoteDataSource
import life.league.dashboard.domain.repository.HealthLiteracyRepository

/** Implementation of [HealthLiteracyRepository] backed by a [HealthLiteracyRemoteDataSource]. */
class HealthLiteracyRepositoryImpl(
    private val remoteDataSource: HealthLiteracyRemoteDataSource,
) : HealthLiteracyRepository {
    /**
     * Returns the data source's result unchanged, and dataTypeId is not validated here.
     */
    override fun getHealthLiteracy(dataTypeId: String) =
        remoteDataSource.getHealthLiteracy(dataTypeId)
}
