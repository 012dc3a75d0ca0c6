/*
 * Maps a LeaderboardEntry to its UI model, deriving a short display name and a highlight flag;
 * Java sees these functions on LeaderboardEntryKt.
 */
@file:JvmName("LeaderboardEntryKt")

package life.league.healthjourney.challenges.challenge.repository.models

import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel

/**
 * With "Ann" and "Lee" the result is "Ann L."; when one part is empty, the other is used alone.
 */
fun LeaderboardEntry.getDisplayUserName(): String {
    return when {
        firstName.isEmpty() && lastName.isEmpty() -> ""
        firstName.isEmpty() -> lastName
        lastName.isEmpty() -> firstName
        else -> "$firstName ${lastName[0]}."
    }
}

fun LeaderboardEntry.toLeaderboardEntryUiModel(leaderboardType: LeaderboardType): LeaderboardEntryUiModel {
    return LeaderboardEntryUiModel(
        id = id,
        rank = rank,
        pointsSystem = pointsSystem,
        userName = getDisplayUserName(),
        isHighlightedEntry = when {
            // A non-null userId alone decides, so an empty userId is never highlighted even when
            // teamId is set.
            userId != null -> userId.isNotEmpty() && userId.isNotBlank()
            else -> teamId != null && teamId.isNotEmpty() && teamId.isNotBlank()
        },
        avatarUrl = avatarUrl,
        initials = initials,
        leaderboardType = leaderboardType
    )
}
