package life.league.livechat.presentation.component.previews

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Renders inside GenesisTheme so the preview takes the passed theme's styling.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun LoadMessagesComponentPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}
