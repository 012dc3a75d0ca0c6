/*
 * Wraps the group and solo header previews in GenesisTheme with a caller-chosen GDSTheme, so each
 * preview can be shown under any theme.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val DATE_MILLISECONDS = 1690981788077

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun GroupChallengeHeaderPreview(theme: GDSTheme) {
    // The render call sits inside GenesisTheme so that it picks up the supplied theme.
    GenesisTheme(theme) {
        renderGroupChallengePreview()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun SoloChallengeHeaderPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        renderSoloChallengePreview()
    }
}
