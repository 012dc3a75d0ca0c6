/*
 * Holds a fixed set of seven tab colors and turns a tab's interaction flags into Compose color
 * states. Text and icon colors are chosen by priority: pressed first, then hovered, then selected,
 * else unselected. Each animates toward its chosen target with a tween of
 * GenesisTabDefaults.TabAnimationDuration milliseconds. The border color switches between
 * focusedColor and transparent without animation.
 */
package life.league.genesis.core.component.tabs.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class DefaultGenesisTabColors(
    override val contentColor: Color,
    override val containerColor: Color,
    override val selectedColor: Color,
    override val unselectedColor: Color,
    override val pressedColor: Color,
    override val hoveredColor: Color,
    override val focusedColor: Color
) : GenesisTabColors {

    @Composable
    override fun textColor(selected: Boolean, pressed: Boolean, hovered: Boolean): State<Color> = animateColorAsState(
        targetValue = when {
            // Priority example: a tab that is both selected and pressed shows pressedColor,
            // because pressed is checked first; hover likewise wins over selection.
            pressed -> pressedColor
            hovered -> hoveredColor
            selected -> selectedColor
            else -> unselectedColor
        },
        animationSpec = tween(durationMillis = GenesisTabDefaults.TabAnimationDuration)

    )

    @Composable
    override fun iconColor(selected: Boolean, pressed: Boolean, hovered: Boolean): State<Color> = animateColorAsState(
        targetValue = when {
            // Uses the same order and duration as textColor, so the icon and the label change
            // color together.
            pressed -> pressedColor
            hovered -> hoveredColor
            selected -> selectedColor
            else -> unselectedColor
        },
        animationSpec = tween(durationMillis = GenesisTabDefaults.TabAnimationDuration)
    )

    /**
     * rememberUpdatedState returns a State holding the latest value from each recomposition, so
     * the border appears or disappears at once instead of fading.
     */
    @Composable
    override fun borderColor(focused: Boolean): State<Color> =
        rememberUpdatedState(if (focused) focusedColor else Color.Transparent)
}
