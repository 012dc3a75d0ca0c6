/*
 * Holds one composable lambda that renders JoinTeamErrorScreen with the default title and message
 * resources, the team name "Terminators" and a navigate callback that does nothing.
 */
package life.league.healthjourney.challenges.challenge.team.error

import androidx.compose.runtime.Composable

internal object ComposableSingletonsJoinTeamErrorScreenKt {
    @JvmField
    val lambda: @Composable () -> Unit = {
        JoinTeamErrorScreen(
            uiState = JoinTeamErrorUiState(
                titleResId = JoinTeamErrorUiState.DEFAULT.titleResId,
                messageResId = JoinTeamErrorUiState.DEFAULT.messageResId,
                teamName = "Terminators"
            ),
            navigate = {}
        )
    }
}
