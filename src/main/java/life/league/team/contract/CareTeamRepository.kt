/*
 * Repository contract that exposes the care team as a Flow of unspecified element type.
 */
package life.league.team.contract

import kotlinx.coroutines.flow.Flow

interface CareTeamRepository {

    fun getCareTeam(): Flow<*>
}
