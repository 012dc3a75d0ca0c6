/*
 * Holds leaderboard screen data, with two visibility flags computed once when the model is built.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

data class LeaderboardUiModel(
    val leaderboardEntries: List<LeaderboardEntryUiModel>,
    val podiumRanks: List<PodiumRank>,
    val totalParticipantsCount: Int,
    val headerText: String,
    val tooltipText: String,
) {
    val showPodium = podiumRanks.size >= PODIUM_SIZE
    /**
     * True when only part of the field is listed, e.g. 10 entries of 25 participants.
     */
    val showViewAllButton = leaderboardEntries.size < totalParticipantsCount
}
