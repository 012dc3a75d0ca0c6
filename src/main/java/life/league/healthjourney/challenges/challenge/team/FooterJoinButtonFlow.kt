/*
 * A cold Flow of join-team button states built from a Boolean source. Each collection collects the
 * source through a FooterJoinButtonCollector around the downstream collector, so each upstream
 * Boolean yields one button state.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState.JoinTeamButton

internal class FooterJoinButtonFlow(
    private val source: Flow<Boolean>
) : Flow<JoinTeamButton> {
    override suspend fun collect(
        innerCollector: FlowCollector<JoinTeamButton>
    ) {
        val collector = FooterJoinButtonCollector(innerCollector)
        source.collect(collector)
    }
}
