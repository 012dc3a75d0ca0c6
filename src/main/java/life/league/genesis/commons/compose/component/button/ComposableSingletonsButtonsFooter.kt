/*
 * Holds one stored composable that draws GenesisButtonsFooter with fixed primary and secondary
 * labels and click handlers that do nothing.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.runtime.Composable

object `ComposableSingletons$ButtonsFooterKt` {
    internal val `lambda$2031021245`: @Composable () -> Unit = {
        GenesisButtonsFooter(primaryText = "Primary Button",
            secondaryText = "Secondary Button",
            onPrimaryClick = {},
            onSecondaryClick = {})
    }
}
