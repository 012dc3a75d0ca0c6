/*
 * Maps a team search response to SearchTeam. Its fields are passed positionally, so their order
 * must match SearchTeam's constructor.
 */
package life.league.healthjourney.challenges.challenge.repository.mapper

import life.league.healthjourney.challenges.challenge.repository.response.TeamSearchResponse
import life.league.healthjourney.challenges.challenge.usecase.models.team.SearchTeam

fun TeamSearchResponse.toSearchTeam(): SearchTeam = SearchTeam(
    name, id, avatarUrl, maxMembers, memberCount, teamNameInitial
)
