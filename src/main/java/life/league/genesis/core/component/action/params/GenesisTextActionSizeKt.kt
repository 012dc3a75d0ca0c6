/*
 * Picks the typography for a text action size from the current theme, LARGE using buttonOne and
 * MEDIUM buttonTwo, so it must be called during composition.
 */
@file:JvmName("GenesisTextActionSizeKt")

package life.league.genesis.core.component.action.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisTextActionSize.toTextStyle(): TextStyle {
    return when (this) {
        GenesisTextActionSize.LARGE -> GenesisTheme.typography.buttonOne
        GenesisTextActionSize.MEDIUM -> GenesisTheme.typography.buttonTwo
    }
}
