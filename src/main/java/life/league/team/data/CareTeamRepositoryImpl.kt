/*
 * Repository that returns the remote data source's care team flow unchanged, with no caching or
 * transformation of its own.
 */
package life.league.team.data

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.team.contract.CareTeamRepository
import life.league.team.contract.models.CareTeam
import life.league.team.data.api.CareTeamRemoteDataSource

internal class CareTeamRepositoryImpl(
    private val remoteDatasource: CareTeamRemoteDataSource,
) : CareTeamRepository {
    /**
     * How collection behaves, including when the request runs, is decided by the data source's
     * flow.
     */
    override fun getCareTeam(): Flow<Outcome<CareTeam>> {
        return remoteDatasource.getCareTeam()
    }
}
