/*
 * Emits the team landing footer for a pager tab by passing every value of a tab-specific flow to
 * the receiving collector. emitFooter suspends while that flow is collected, so it returns only
 * when the flow completes.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.healthjourney.challenges.challenge.usecase.models.Team

internal class FooterTabFlowTransform(
    private val viewModel: TeamLandingViewModel,
    private val teamDetails: State<Team>,
) {
    suspend fun FlowCollector<TeamLandingFooterUiState>.emitFooter(
        tab: TeamLandingPagerTab
    ) {
        when (tab) {
            TeamLandingPagerTab.Highlights -> {
                // transformLatest cancels the previous join-button flow whenever a new challenge
                // state arrives, so only the newest state drives the footer.
                val flow = viewModel.userChallengeFlow.transformLatest { state ->
                    val flow = FooterJoinTransform(viewModel, teamDetails).flowFor(state)
                    emitAll(flow)
                }
                emitAll(flow)
            }

            TeamLandingPagerTab.Leaderboard -> {
                val loadingEmitter = FooterLoadingEmitter()
                // onStart emits Loading before the first rank value arrives.
                val flow = viewModel.userTeamRankFlow.onStart { loadingEmitter() }
                val transformedFlow = FooterRankFlow(flow)

                // This smart-casts teamDetails; the Leaderboard branch needs Loaded details and
                // throws ClassCastException otherwise.
                teamDetails as Loaded
                // The rank is shown only to joined users of a challenge that is not upcoming, so
                // an UPCOMING challenge gives Empty even after joining.
                val showRank = teamDetails.data.let {
                    it.challengeStatus != Challenge.Status.UPCOMING && it.hasJoined
                }

                if (showRank) emitAll(transformedFlow)
                else emitAll(flowOf(TeamLandingFooterUiState.Empty))
            }
        }
    }
}
