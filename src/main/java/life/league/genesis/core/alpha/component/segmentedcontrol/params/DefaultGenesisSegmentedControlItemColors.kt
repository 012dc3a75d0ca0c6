/*
 * Turns an item's focused or selected flag into a color held as Compose State. The border color
 * switches at once between the focused color and transparent, while the item and text colors
 * animate toward their target with a tween lasting SEGMENTED_CONTROL_ANIMATION_DURATION (200 ms).
 * GenesisSegmentedControlItemDefaults.colors builds and remembers instances.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Default implementation for GenesisSegmentedControlItemColors.
 */
internal class DefaultGenesisSegmentedControlItemColors(
    override val containerColor: Color,
    override val focusedItemColor: Color,
    override val selectedItemColor: Color,
    override val unselectedItemColor: Color,
    override val selectedContentColor: Color,
    override val unselectedContentColor: Color
) : GenesisSegmentedControlItemColors {

    @Composable
    override fun borderColor(focused: Boolean): State<Color> {
        val borderColor = if (focused) focusedItemColor else Color.Transparent
        // rememberUpdatedState gives a State with no animation, so focus changes show immediately.
        return rememberUpdatedState(borderColor)
    }

    @Composable
    override fun contentColor(selected: Boolean): State<Color> {
        // These are the item's container colors; the text color comes from textColor.
        val contentColor = if (selected) selectedItemColor else unselectedItemColor
        return animateColorAsState(
            targetValue = contentColor,
            animationSpec = tween(GenesisSegmentedControlItemDefaults.SEGMENTED_CONTROL_ANIMATION_DURATION),
        )
    }

    @Composable
    override fun textColor(selected: Boolean): State<Color> {
        val textColor = if (selected) selectedContentColor else unselectedContentColor
        // When selected flips, the color restarts toward the new target; a tapped item fades to
        // selectedContentColor over 200 ms.
        return animateColorAsState(
            targetValue = textColor,
            animationSpec = tween(GenesisSegmentedControlItemDefaults.SEGMENTED_CONTROL_ANIMATION_DURATION),
        )
    }
}
