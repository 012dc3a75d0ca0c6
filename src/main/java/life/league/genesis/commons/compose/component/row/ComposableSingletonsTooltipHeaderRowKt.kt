package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Content of the tooltip header row sample, shown inside a surface.
 */
internal object ComposableSingletonsTooltipHeaderRowKt {
  /**
   * The first row shows a header only. The second adds a subtitle and onClick to show the info variant.
   */
  internal val tooltipHeaderRowContent: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(GenesisTheme.spacing.one),
    ) {
      TooltipHeaderRow(
        headerText = "Pronouns",
      )
      HalfVerticalSpacer()
      TooltipHeaderRow(
        headerText = "Pronouns",
        subtitle = "Why??",
        onClick = {},
      )
    }
  }

  /**
   * Wrapped in a Surface so the rows draw over the theme's surface background.
   */
  internal val tooltipHeaderRowPreview: @Composable () -> Unit = {
    Surface(
      content = tooltipHeaderRowContent,
    )
  }
}
