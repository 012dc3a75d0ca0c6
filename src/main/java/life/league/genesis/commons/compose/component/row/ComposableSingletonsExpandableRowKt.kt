package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * Slot contents used by the expandable row sample.
 */
internal object ComposableSingletonsExpandableRowKt {
  internal val leadingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
      painter = painterResource(R.drawable.league_genesis_commons_ic_alarm_bell),
      contentDescription = null,
    )
  }

  internal val titleContent: @Composable ColumnScope.() -> Unit = {
    Text(
      text = "Title",
      style = GenesisTheme.typography.headingTwo,
    )
  }

  /**
   * expanded is fixed to true and onClick is a no-op, so the preview always shows the expanded
   * state.
   */
  internal val expandableRowPreview: @Composable () -> Unit = {
    Column {
      ExpandableRow(
        text = "test text",
        expanded = true,
        icon = leadingIcon,
        onClick = {},
        content = titleContent,
      )
    }
  }
}
