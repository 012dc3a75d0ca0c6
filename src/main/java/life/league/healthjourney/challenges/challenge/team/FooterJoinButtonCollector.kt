/*
 * Turns each Boolean it receives into a join-team button state and passes that state to the
 * wrapped collector.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState.JoinTeamButton

internal class FooterJoinButtonCollector(
    private val collector: FlowCollector<JoinTeamButton>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The value is the first argument and its negation the second, so true yields
        // JoinTeamButton(true, false).
        val result = JoinTeamButton(
            value,
            !value
        )
        collector.emit(result)
    }
}
