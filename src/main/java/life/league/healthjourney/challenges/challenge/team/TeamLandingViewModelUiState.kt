package life.league.healthjourney.challenges.challenge.team

import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.healthjourney.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.canInviteFriends
import life.league.healthjourney.challenges.paging.PaginationData

/**
 * Builds the whole landing state from the latest team, leaderboard, rank and footer states. Only
 * the empty-leaderboard flag and the invite flag are derived here; the rest pass through.
 */
internal fun teamLandingUiState(
    team: State<Team>,
    highlightCards: PaginationData<HighlightCardUiModel>,
    currentTab: TeamLandingPagerTab,
    leaderboard: State<LeaderboardUiModel>,
    myTeamRank: State<TeamRankUiModel>,
    footerUiState: TeamLandingFooterUiState,
): TeamLandingUiState {
    // A leaderboard that is still loading is not treated as empty; any other non-loaded state is.
    val isLeaderboardEmpty = when (leaderboard) {
        is Loaded -> leaderboard.data.leaderboardEntries.isEmpty()
        is Loading -> false
        else -> true
    }

    // Invite stays false until the team is Loaded. Both tabs are always enabled.
    return TeamLandingUiState(
        teamDetailsState = team,
        highlightCards = highlightCards,
        showEmptyLeaderboard = (team as? Loaded)
            ?.run {
                // The leaderboard shows empty while the challenge is upcoming or has no entries.
                // The value is null, not false, until the team is Loaded.
                data.challengeStatus == Challenge.Status.UPCOMING || isLeaderboardEmpty
            },
        showTeamLeaderboardInviteBanner = (team as? Loaded)
            ?.run { data.canInviteFriends } ?: false,
        leaderboardState = leaderboard,
        tabs = listOf(TeamLandingPagerTab.Highlights,
            TeamLandingPagerTab.Leaderboard),
        selectedTab = currentTab,
        teamRankState = myTeamRank,
        footerState = footerUiState
    )
}
