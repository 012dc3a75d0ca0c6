package life.league.healthjourney.challenges.challenge.repository.response

import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.repository.models.Leaderboard
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.repository.models.User

/**
 * Entries keep the server's order; the participant count and texts come from metadata, not from
 * counting entries.
 */
internal fun ChallengeLeaderboardListJsonApiResponse.toLeaderboard() = Leaderboard(
    leaderboardEntries = leaderboardEntries.map { it.toLeaderboardEntry() },
    totalParticipants = metadata.totalParticipants,
    headerText = metadata.headerText,
    tooltipText = metadata.tooltipText,
)

/**
 * A present token always selects V1, and score and rankingUnit are then ignored; V2 is built only
 * when token is null. teamId is never filled from the response.
 */
internal fun ChallengeLeaderboardEntryResponse.toLeaderboardEntry() = LeaderboardEntry(
    id = id,
    firstName = firstName,
    lastName = lastName,
    initials = initials,
    avatarUrl = avatarUrl,
    rank = rank,
    userId = user.toUser().id,
    teamId = null,
    pointsSystem = token?.let { ChallengePointsSystem.V1(tokens = it.toLong()) }
        ?: ChallengePointsSystem.V2(score = score, rankingUnit = rankingUnit),
)

internal fun UserResponse.toUser() = User(
        id = id,
)
