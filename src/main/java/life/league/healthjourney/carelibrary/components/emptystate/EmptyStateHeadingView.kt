/*
 * Renders an empty-state block: a large centered heading and, when one is given, a centered
 * body-text subtitle spaced a half step below it.
 */
package life.league.healthjourney.carelibrary.components.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun EmptyStateHeadingView(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // Filling the width gives the heading's CenterHorizontally alignment the full row to center
    // within, overriding the column's Start default.
    Column(
        modifier = modifier
            .fillMaxWidth(),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        // A null, empty or whitespace-only subtitle such as "  " becomes null here, so the let
        // block is skipped and neither the second line nor its top padding appears.
        subtitle.takeUnless {
            it.isNullOrBlank()
        }?.let {
            GenesisText(
                text = it,
                modifier = Modifier
                    .padding(top = GenesisTheme.spacing.half),
                style = GenesisTextStyle.BASE,
                textAlign = TextAlign.Center,
            )
        }
    }
}
