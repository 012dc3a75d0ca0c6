/*
 * Fetches the care team remotely and delivers results as a flow of outcomes.
 */
package life.league.team.data.api

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.team.contract.models.CareTeam

internal interface CareTeamRemoteDataSource {
    fun getCareTeam(): Flow<Outcome<CareTeam>>
}
