/*
 * Draws a tab's text label in the button typography, coloured by the tab's state. As with the
 * icon, pressed and hovered flags are collected from the tab's shared interaction source. Together
 * with enabled, they choose the text colour from the colour set.
 */
package life.league.genesis.core.component.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import life.league.genesis.core.component.tabs.params.GenesisTabColors
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Creates a [text] in a [GenesisTab]
 * The [enabled] state controls the colour of the text
 */
@Composable
fun GenesisTabLabel(
  text: String,
  enabled: Boolean,
  interactionSource: MutableInteractionSource,
  modifier: Modifier = Modifier,
  colors: GenesisTabColors = GenesisTabDefaults.colors()
) {
  // Sharing the tab's interaction source keeps the label colour in step with the icon while the
  // tab is pressed or hovered.
  val isPressed by interactionSource.collectIsPressedAsState()
  val isHovered by interactionSource.collectIsHoveredAsState()
  val textColor = colors.textColor(enabled, isPressed, isHovered).value

  // The theme's buttonTwo style is copied with only the colour and centre alignment changed, so
  // all its other text settings are kept.
  GenesisText(
    modifier = modifier.setTestTagId("GenesisTabLabel"),
    text = text,
    textStyle = GenesisTheme.typography.buttonTwo.copy(color = textColor, textAlign = TextAlign.Center)
  )
}
