/*
 * Lets a ComposeView host Compose content that is always wrapped in GenesisTheme, so callers need
 * not apply the theme themselves.
 */
package life.league.genesis.core.theme.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import life.league.genesis.core.theme.GenesisTheme

fun ComposeView.setGenesisContent(
    content: @Composable () -> Unit,
) {
    setContent {
        GenesisTheme {
            content()
        }
    }
}
