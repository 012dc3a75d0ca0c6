/*
 * Holds everything the team landing screen draws as one immutable snapshot: team details, paged
 * highlight cards, leaderboard, team rank, tabs with the current selection, and the footer. Each
 * data-backed section is wrapped in its own State, so one part can load or fail without blocking
 * the others. DEFAULT is the snapshot used before any data arrives.
 */
package life.league.healthjourney.challenges.challenge.team

import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.healthjourney.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.paging.PaginationData

/**
 * showEmptyLeaderboard is nullable, and DEFAULT sets it to null, so "not yet known" stays distinct
 * from an explicit true or false.
 */
internal data class TeamLandingUiState(
    val teamDetailsState: State<Team>,
    val highlightCards: PaginationData<HighlightCardUiModel>,
    val showEmptyLeaderboard: Boolean?,
    val showTeamLeaderboardInviteBanner: Boolean,
    val leaderboardState: State<LeaderboardUiModel>,
    val tabs: List<TeamLandingPagerTab>,
    val selectedTab: TeamLandingPagerTab,
    val teamRankState: State<TeamRankUiModel>,
    val footerState: TeamLandingFooterUiState,
) {
    companion object {
        /**
         * Team details and the leaderboard start as Loading, but the rank starts as Uninitialized.
         * tabs is empty while selectedTab is already Highlights, so the selected tab need not
         * appear in tabs.
         */
        val DEFAULT = TeamLandingUiState(
            teamDetailsState = Loading(),
            highlightCards = PaginationData.getDefault(),
            showEmptyLeaderboard = null,
            showTeamLeaderboardInviteBanner = false,
            leaderboardState = Loading(),
            tabs = emptyList(),
            selectedTab = TeamLandingPagerTab.Highlights,
            teamRankState = Uninitialized(),
            footerState = TeamLandingFooterUiState.Empty,
        )
    }
}
