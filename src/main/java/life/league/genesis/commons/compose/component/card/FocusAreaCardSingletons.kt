/*
 * Renders one FocusAreaCard with fixed text inside a column padded by the theme's one-and-a-half
 * spacing.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * Fixed sample values with a no-op click.
 */
@Composable
private fun focusAreaCardContent() {
    Column(Modifier.padding(GenesisTheme.spacing.oneAndHalf)) {
        FocusAreaCard(
            modifier = Modifier,
            overline = "Top focus area",
            heading = "Managing Anxiety",
            subtitle = "Learn More",
            onClick = {},
        )
    }
}
