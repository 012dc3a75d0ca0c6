/*
 * Turns a repository Leaderboard into a LeaderboardUiModel: each entry is mapped with the
 * leaderboard type, then the first three mapped entries, in list order, become the podium. Crown
 * flags on the podium mark places that tie with the top entry.
 */
@file:JvmName("LeaderboardUiModelKt")

package life.league.healthjourney.challenges.challenge.usecase.models

import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.models.Leaderboard
import life.league.healthjourney.challenges.challenge.repository.models.toLeaderboardEntryUiModel

const val PODIUM_SIZE = 3

internal fun List<LeaderboardEntryUiModel>.generatePodiumList(): List<PodiumRank> {

    // With fewer than three entries no podium is built, so LeaderboardUiModel.showPodium reads
    // false.
    if (this.size < PODIUM_SIZE) {
        return emptyList()
    }

    // Destructuring takes the first three entries by position; any further entries are left out of
    // the podium.
    val (rankOne, rankTwo, rankThree) = this

    val showCrownForRankTwo = rankTwo.rank == rankOne.rank
    val showCrownForRankThree = rankThree.rank == rankTwo.rank

    val podiumRank1 =
        PodiumRank(
            rank = rankOne.rank,
            userName = rankOne.userName,
            avatarUrl = rankOne.avatarUrl,
            showCrown = true,
            initials = rankOne.initials,
            pointsSystem = rankOne.pointsSystem
        )
    val podiumRank2 =
        PodiumRank(
            rank = rankTwo.rank,
            userName = rankTwo.userName,
            avatarUrl = rankTwo.avatarUrl,
            showCrown = showCrownForRankTwo,
            initials = rankTwo.initials,
            pointsSystem = rankTwo.pointsSystem
        )
    val podiumRank3 =
        PodiumRank(
            rank = rankThree.rank,
            userName = rankThree.userName,
            avatarUrl = rankThree.avatarUrl,
            showCrown = showCrownForRankTwo && showCrownForRankThree,
            initials = rankThree.initials,
            pointsSystem = rankThree.pointsSystem
        )

    return listOf(podiumRank1, podiumRank2, podiumRank3)
}

internal fun Leaderboard.toLeaderboardUiModel(leaderboardType: LeaderboardType): LeaderboardUiModel {
    val entries = leaderboardEntries.map { it.toLeaderboardEntryUiModel(leaderboardType) }
    return LeaderboardUiModel(
        leaderboardEntries = entries,
        podiumRanks = entries.generatePodiumList(),
        totalParticipantsCount = totalParticipants,
        headerText = headerText,
        tooltipText = tooltipText
    )
}
