/*
 * Stacks two toolbar variants in a full-width column under the supplied theme. They share title,
 * callbacks and button text and differ only in isEnabled, so both states can be compared in one
 * render. A plain GenesisText caption precedes each variant, and a spacer separates them.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.component.LiveChatToolbar
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatToolbarPreviews(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The caption is only preview text above the toolbar and is not passed into it.
            GenesisText(text = "Showing end button:")
            // Every callback is a no-op, so only layout and state are previewed. This variant sets
            // isEnabled to true.
            LiveChatToolbar(
                title = "Chat",
                onMinimizeClicked = {},
                onActionClicked = {},
                secondaryButtonText = "End Chat",
                isEnabled = true
            )
            // Keeps the second caption from sitting directly against the first toolbar.
            OneVerticalSpacer()
            // Caption for the isEnabled = false variant below.
            GenesisText(text = "Not Showing end button:")
            // This variant hides the end button.
            LiveChatToolbar(
                title = "Chat",
                onMinimizeClicked = {},
                onActionClicked = {},
                secondaryButtonText = "End Chat",
                isEnabled = false
            )
        }
    }
}
