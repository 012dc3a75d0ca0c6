/*
 * Holds one composable that draws a LinkButton labelled "serious conditions", padded horizontally
 * by oneAndHalf spacing, with an empty click handler.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$LinkButtonKt` {
    internal val `lambda$_588187607`: @Composable () -> Unit = {
        LinkButton(text = "serious conditions", modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf), onClick = {})
    }
}
