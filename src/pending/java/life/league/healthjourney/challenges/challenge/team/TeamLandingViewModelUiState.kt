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
import life.league.healthjourney.challenges.challenge.usecase.models.getCanInviteFriends
import life.league.healthjourney.challenges.paging.PaginationData

/**
 * Builds the whole landing state from the latest team, leaderboard, rank and footer states. Only
 * the pulsating-rows flag and the invite flag are derived here; the rest pass through.
 */
internal fun teamLandingUiState(
    team: State<Team>,
    challengePrizesPagingData: PaginationData<HighlightCardUiModel>,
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
        team = team,
        challengePrizesPagingData = challengePrizesPagingData,
        loadingPulsatingHighlightsRows = (team as? Loaded)
            ?.run {
                // Rows pulse while the challenge is upcoming or the leaderboard has no entries.
                // The value is null, not false, until the team is Loaded.
                data.challengeStatus == Challenge.Status.UPCOMING || isLeaderboardEmpty
            },
        canInviteFriends = (team as? Loaded)
            ?.run { data.getCanInviteFriends() } ?: false,
        leaderboard = leaderboard,
        enabledTabs = listOf(TeamLandingPagerTab.Highlights,
            TeamLandingPagerTab.Leaderboard),
        currentTab = currentTab,
        myTeamRank = myTeamRank,
        footerUiModel = footerUiState
    )
}
