/*
 * Colors for one priority: container and content each have default, hovered and pressed values,
 * plus a single border color.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.ui.graphics.Color

data class GenesisButtonPriorityColors(
    val containerColor: Color,
    val hoveredContainerColor: Color,
    val pressedContainerColor: Color,
    val contentColor: Color,
    val hoveredContentColor: Color,
    val pressedContentColor: Color,
    val borderColor: Color,
)
