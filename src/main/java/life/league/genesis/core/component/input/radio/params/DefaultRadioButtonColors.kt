/*
 * Picks the radio button container's background from press and hover state, and its focus border
 * from the layout. Background changes always animate over AnimationDuration, while the focus
 * border switches immediately.
 */
package life.league.genesis.core.component.input.radio.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Stable
internal class DefaultRadioButtonColors(
    private val inlineFocusedColor: Color,
    private val rowFocusedColor: Color,
    private val hoveredColor: Color,
    private val pressedColor: Color,
    private val neutralColor: Color,
) : RadioButtonColors {

    @Composable
    override fun backgroundColor(pressed: Boolean, hovered: Boolean): State<Color> {
        // Pressed takes priority over hovered, so a button that is both shows pressedColor. With
        // neither flag set the result is neutralColor.
        return animateColorAsState(
            targetValue = when {
                pressed -> pressedColor
                hovered -> hoveredColor
                else -> neutralColor
            },
            animationSpec = tween(durationMillis = RadioButtonDefaults.AnimationDuration),
        )
    }

    @Composable
    override fun focusedBorderColor(layout: GenesisRadioButtonLayout): State<Color> {
        // The when is exhaustive over the enum, so adding a layout value needs a branch here
        // before the code compiles.
        return when (layout) {
            GenesisRadioButtonLayout.Inline -> rememberUpdatedState(inlineFocusedColor)
            GenesisRadioButtonLayout.Row -> rememberUpdatedState(rowFocusedColor)
        }
    }
}
