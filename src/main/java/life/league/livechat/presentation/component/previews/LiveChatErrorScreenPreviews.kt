/*
 * Shows the error screen view under the supplied theme. Its trailing lambda is empty, so whatever
 * action the view reports does nothing here.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.component.LiveChatErrorScreenView
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewLiveChatErrorScreenView(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        LiveChatErrorScreenView {}
    }
}
