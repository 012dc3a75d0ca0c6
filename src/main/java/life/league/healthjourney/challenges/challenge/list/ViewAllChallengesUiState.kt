/*
 * Holds what the challenges list screen renders: the selected tab index, the tabs, solo and group
 * challenge cards, and whether the tab row shows.
 */
package life.league.healthjourney.challenges.challenge.list

import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel

data class ViewAllChallengesUiState(
    val selectedTab: Int,
    val tabs: List<ChallengeTypeTab>,
    val soloChallenges: List<ChallengeCardUiModel>,
    val groupChallenges: List<ChallengeCardUiModel>,
    val showTabRow: Boolean,
) {
    companion object {
        /**
         * Starts on SOLO by its ordinal, which matches its index in tabs because values() keeps
         * declaration order. Both card lists start empty.
         */
        val DEFAULT = ViewAllChallengesUiState(
            selectedTab = ChallengeTypeTab.SOLO.ordinal,
            tabs = ChallengeTypeTab.values().toList(),
            soloChallenges = listOf(),
            groupChallenges = listOf(),
            showTabRow = true,
        )
    }
}
