/*
 * Shows a single-line error: a red status icon followed by the message text, centred vertically
 * and a quarter spacing apart. The icon and the text take the same critical colour from the theme,
 * so they stay matched under any theme.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun InputErrorMessage(
  errorMessage: String,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
  ) {
    GenesisIcon(
      resId = GenesisTheme.icons.status.errorStatusFilled,
      contentDescription = null,
      size = GenesisTheme.spacing.let { it.half + it.quarter / 2 },
      color = GenesisTheme.colors.onSurface.textCritical,
    )
    GenesisText(
      text = errorMessage,
      style = GenesisTextStyle.X_SMALL,
      textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textCritical)
    )
  }
}
