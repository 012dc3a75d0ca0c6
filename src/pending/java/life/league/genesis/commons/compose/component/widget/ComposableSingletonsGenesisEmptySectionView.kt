/*
 * Sample layouts for GenesisEmptySectionView, plus a standalone tooltip icon. emptySectionsPreview
 * stacks four variants in a top-aligned column, separated by OneVerticalSpacer. Together they
 * cover combinations of an optional title, the icon flag, and an optional call-to-action with its
 * click handler. Every click handler is an empty lambda, so nothing reacts to taps.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer

internal object `ComposableSingletons$GenesisEmptySectionViewKt` {

  internal val emptySectionsPreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // This is the only variant that passes showIcon = true; it also has a title and no cta.
      GenesisEmptySectionView(
          title = "EmptySectionView",
          header = "View With Header",
          description = "Some description text here...",
          modifier = Modifier.fillMaxWidth(),
          showIcon = true,
      )
      OneVerticalSpacer()
      // Omits title and showIcon, so both fall back to the component's defaults.
      GenesisEmptySectionView(
          header = "View Without Header",
          description = "Some description text here...",
          modifier = Modifier.fillMaxWidth(),
      )
      OneVerticalSpacer()
      // The cta text and onClick are supplied together here, and the title is kept.
      GenesisEmptySectionView(
          title = "EmptySectionView",
          header = "View With Header and CTA Button",
          description = "Some description text here...",
          cta = "View Programs",
          modifier = Modifier.fillMaxWidth(),
          onClick = {},
      )
      OneVerticalSpacer()
      // Same cta and onClick as the previous variant but with no title, isolating the effect of
      // the title on the button layout.
      GenesisEmptySectionView(
          header = "View Without Header and CTA Button",
          description = "Some description text here...",
          cta = "View Programs",
          modifier = Modifier.fillMaxWidth(),
          onClick = {},
      )
    }
  }

  /**
   * A fixed 16 dp size overrides the drawable's intrinsic size, and the label is a literal rather
   * than a string resource.
   */
  internal val tooltipIconPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.league_genesis_commons_icon_tooltip,
        ),
        contentDescription = "tooltip",
        modifier = Modifier.size(16.dp),
    )
  }
}
