/*
 * Builds the key value row preview: a titled single KeyValueRow, then a titled list of three rows
 * generated from pairs. The outer Column spaces each child by a half step, so headings, rows, the
 * spacer and dividers all get the same gap.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.theme.GenesisTheme

/**
 * Content of the key value row sample.
 */
internal object ComposableSingletonsKeyValueRowKt {
  internal val keyValueRowPreview: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
      Text(
        text = "Simple key value row",
        textAlign = TextAlign.End,
        style = GenesisTheme.typography.headingThree,
      )
      KeyValueRow(
        key = "Key",
        value = "value",
      )
      // Stacks with spacedBy, so the gap before the second heading is half plus one plus half
      // spacing units.
      Spacer(
        modifier = Modifier.size(GenesisTheme.spacing.one),
      )
      Text(
        text = "Key Value Row in a list",
        textAlign = TextAlign.End,
        style = GenesisTheme.typography.headingThree,
      )
      // Each pair is destructured into key and value. A divider follows every row, including the
      // last.
      listOf("Key 1" to "Value 1", "Key 2" to "Value 2", "Key 3" to "Value 3").forEach { (key, value) ->
        KeyValueRow(
          key = key,
          value = value,
        )
        HorizontalDivider()
      }
    }
  }
}
