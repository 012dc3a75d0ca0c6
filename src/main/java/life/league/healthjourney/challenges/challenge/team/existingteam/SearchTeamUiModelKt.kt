/*
 * Maps domain teams one-to-one and in order to search-row UI models. spotsAvailable is maxMembers
 * minus memberCount, so a team capped at 10 with 7 members has 3 spots left.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

import life.league.healthjourney.challenges.challenge.usecase.models.team.SearchTeam

fun List<SearchTeam>.toSearchTeamUiModels(): List<SearchTeamUiModel> = map { searchTeam ->
    SearchTeamUiModel(
        id = searchTeam.teamId,
        name = searchTeam.name,
        members = searchTeam.memberCount,
        spotsAvailable = searchTeam.maxMembers - searchTeam.memberCount,
        avatarUrl = searchTeam.avatarUrl,
        teamNameInitial = searchTeam.teamNameInitial,
    )
}
