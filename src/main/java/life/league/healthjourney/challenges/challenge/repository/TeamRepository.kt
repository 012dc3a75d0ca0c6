/*
 * Declares team operations for challenges: listing a challenge's teams, loading one team, and
 * joining, leaving or creating a team. Each returns a Flow of Outcome, with Empty as the success
 * value when no body is expected.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.team.CreateTeamParameters
import life.league.healthjourney.challenges.challenge.usecase.models.team.SearchTeam
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface TeamRepository {

    fun getTeams(challengeId: String): Flow<Outcome<List<SearchTeam>>>
    fun getTeamDetails(challengeTeamId: String): Flow<Outcome<Team>>
    fun joinTeam(teamId: String, challengeId: String): Flow<Outcome<Empty>>
    fun leaveTeam(teamId: String, challengeId: String): Flow<Outcome<Empty>>
    fun createTeam(createTeamParameters: CreateTeamParameters): Flow<Outcome<Team>>
}
