package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.usecase.models.team.CreateTeamParameters
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface TeamRepository {

    /**
     * Outcome<*> leaves the payload type unchecked, so callers must cast it.
     */
    fun getTeams(challengeId: String): Flow<Outcome<*>>
    fun getTeamDetails(challengeTeamId: String): Flow<Outcome<*>>
    /**
     * The Outcome itself is nullable, so collectors must handle a null emission.
     */
    fun joinTeam(teamId: String, challengeId: String): Flow<Outcome<Empty>?>
    fun leaveTeam(teamId: String, challengeId: String): Flow<Outcome<Empty>?>
    fun createTeam(createTeamParameters: CreateTeamParameters): Flow<Outcome<*>>
}
