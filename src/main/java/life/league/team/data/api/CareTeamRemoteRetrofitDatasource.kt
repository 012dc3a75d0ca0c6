/*
 * Fetches the care team through the Retrofit service. A successful response body is converted to
 * the domain model by the mapper, and failures pass on unchanged.
 */
package life.league.team.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.team.contract.models.CareTeam

internal class CareTeamRemoteRetrofitDatasource(
    private val retrofitService: CareTeamRetrofitService,
    private val mapper: CareTeamMapper = CareTeamMapper()
) : CareTeamRemoteDataSource {
    override fun getCareTeam(): Flow<Outcome<CareTeam>> {
        return flow {
            // The suspend request runs only when the flow is collected, once per collection, and
            // emits exactly one outcome.
            emit(retrofitService.getCareTeam())
        }.map {
            // On success, the payload's data field is what the mapper converts. A Failure is
            // re-emitted as the same object.
            when (it) {
                is Success -> Success(mapper.apiToDomain(it.invoke().data))
                is Failure -> it
            }
        }
    }
}
