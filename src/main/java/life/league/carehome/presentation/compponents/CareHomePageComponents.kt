/*
 * Wraps the shared top app bar for care home screens, drawing the title in a heavy primary-text
 * style on a flat bar and passing the caller's actions and background color straight through.
 */
package life.league.carehome.presentation.compponents

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The back action is wired only when showBackButton is true. For example, showBackButton = false
 * with a click handler still yields no navigation callback, and showBackButton = true with a null
 * handler also passes null.
 */
@Composable
internal fun CareHomeTopAppBar(
  title: String,
  onNavigationClick: (() -> Unit)? = null,
  showBackButton: Boolean = false,
  backgroundColor: Color = GenesisTheme.surfaceBackgroundColor(),
  actions: @Composable (BoxScope.() -> Unit) = {},
) {
  // Elevation is fixed at zero here, so callers cannot add a shadow under the bar.
  GenesisTopAppBar(
    title = {
      GenesisText(
        text = title,
        // The title text itself is not announced by accessibility services
        modifier = Modifier.semantics {
          hideFromAccessibility()
        },
        style = GenesisTextStyle.BASE_EMPHASIZED,
        textStyle = TextStyle(
          color = GenesisTheme.colors.onSurface.textPrimary,
          fontWeight = FontWeight.W800
        )
      )
    },
    onNavigationClick = if (showBackButton) onNavigationClick else null,
    actions = actions,
    backgroundColor = backgroundColor,
    elevation = 0.dp
  )
}
