package life.league.livechat.presentation.livechat

import androidx.compose.runtime.Composable

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewLiveChatScreen(
    theme: GDSTheme
) {
    // Wrapped in GenesisTheme so the preview renders with the styling of the given theme.
    GenesisTheme(theme = theme) {
        LiveChatScreenPreview()
    }
}
