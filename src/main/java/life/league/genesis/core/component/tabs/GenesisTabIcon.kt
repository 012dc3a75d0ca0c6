/*
 * Draws a tab's drawable icon, tinted to match the tab's current interaction state. Pressed and
 * hovered flags are collected from the interaction source that the tab passes in. They are
 * combined with enabled to pick a colour from the colour set. The icon's title and size are then
 * handed on to GenesisIcon unchanged.
 */
package life.league.genesis.core.component.tabs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.tabs.params.GenesisTabColors
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.extension.setTestTagId

/**
 * Creates the [icon] of a [GenesisTab], tinted by [colors].
 * [title] and [iconSize] are optional.
 */
@Composable
fun GenesisTabIcon(
  @DrawableRes icon: Int,
  enabled: Boolean,
  interactionSource: MutableInteractionSource,
  modifier: Modifier = Modifier,
  title: String? = null,
  iconSize: Dp? = null,
  colors: GenesisTabColors = GenesisTabDefaults.colors()
) {
  // These flags are collected as Compose State, so each press or hover change recomposes this
  // function and picks the colour again.
  val isPressed by interactionSource.collectIsPressedAsState()
  val isHovered by interactionSource.collectIsHoveredAsState()
  val iconColor = colors.iconColor(enabled, isPressed, isHovered).value

  // The title is passed as the content description, so with the default null title no description
  // is given.
  GenesisIcon(
    modifier = modifier.setTestTagId("GenesisTabIcon"),
    resId = icon,
    contentDescription = title,
    size = iconSize,
    color = iconColor
  )
}
