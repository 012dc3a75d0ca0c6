/*
 * Converts a team leaderboard response into a LeaderboardEntry and chooses the points system by
 * whether the response carries a token count.
 */
package life.league.healthjourney.challenges.challenge.repository.mapper

import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.repository.response.TeamLeaderboardResponse

/**
 * Arguments are positional and must follow LeaderboardEntry's constructor order. A null token
 * selects V2 with score and rankingUnit, while a token of 40 gives V1 with tokens 40L.
 */
fun TeamLeaderboardResponse.toLeaderboardEntry(): LeaderboardEntry = LeaderboardEntry(
    id,
    teamName,
    "",
    teamNameInitial,
    avatarUrl,
    rank,
    null,
    team?.id,
    if (token == null) ChallengePointsSystem.V2(score = score, rankingUnit = rankingUnit)
    else ChallengePointsSystem.V1(tokens = token.toLong())
)
