/*
 * Forwards each repository call unchanged to the remote data source, returning its flow of
 * outcomes with no caching or mapping.
 */
package life.league.carehome.data.repository

import life.league.carehome.data.datasource.CareHomeDatasource
import life.league.carehome.domain.repository.CareHomeRepository
import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome

class CareHomeRepositoryImpl(
    private val remoteDataSource: CareHomeDatasource,
) : CareHomeRepository {

    override fun getCareProviders(): Flow<Outcome<*>> = remoteDataSource.getCareProviders()

    /**
     * Lacks override, so it is reachable only through this concrete class.
     */
    fun getQuickActionSubMenu(quickActionId: String): Flow<Outcome<*>> = remoteDataSource.getQuickActionSubMenu(quickActionId)
}
