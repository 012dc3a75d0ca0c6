/*
 * Sample layouts for GenesisEmptyStateWidget, all using the same no-image banner drawable.
 * centeredEmptyStatePreview sets both text alignments to center. leftAlignedEmptyStatesPreview
 * stacks a short and a long example, separated by HalfVerticalSpacer, and passes no alignment
 * arguments. Its two widgets therefore show whatever alignment the widget uses by default.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer

internal object `ComposableSingletons$GenesisEmptyStateWidgetKt` {

  internal val centeredEmptyStatePreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // Title and description alignment are separate parameters, so both are set to Center;
      // setting only one would leave the other at its default.
      GenesisEmptyStateWidget(
          image = R.drawable.league_genesis_commons_background_banner_noimage,
          title = "This is a long title center aligned",
          description = "This is an even longer description that is center aligned...",
          modifier = Modifier.fillMaxWidth(),
          titleTextAlign = TextAlign.Center,
          descriptionTextAlign = TextAlign.Center,
      )
    }
  }

  internal val leftAlignedEmptyStatesPreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // With no alignment arguments and short strings, this shows the default layout without
      // wrapping.
      GenesisEmptyStateWidget(
          image = R.drawable.league_genesis_commons_background_banner_noimage,
          title = "Short Title",
          description = "Short description text here...",
          modifier = Modifier.fillMaxWidth(),
      )
      HalfVerticalSpacer()
      // Longer strings make the text wrap under the default alignment, for comparison with the
      // centered sample.
      GenesisEmptyStateWidget(
          image = R.drawable.league_genesis_commons_background_banner_noimage,
          title = "This is a long title left aligned",
          description = "This is an even longer description that is left aligned...",
          modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}
