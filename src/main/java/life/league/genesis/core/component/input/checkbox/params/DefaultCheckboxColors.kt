/*
 * Implements CheckboxColors from six fixed colours: the background animates toward a colour chosen
 * from the interaction flags, while text and focus-border colours come back as remembered state
 * with no animation.
 */
package life.league.genesis.core.component.input.checkbox.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

@Immutable
public data class DefaultCheckboxColors(
    private val textColor: Color,
    private val hoveredColor: Color,
    private val pressedColor: Color,
    private val neutralColor: Color,
    private val inlineFocusedColor: Color,
    private val rowFocusedColor: Color,
) :
    CheckboxColors {

    @Composable
    override fun backgroundColor(pressed: Boolean, hovered: Boolean, disabled: Boolean): State<Color> {
        // Disabled outranks pressed, which outranks hovered: disabled with pressed still gives
        // neutralColor, and pressed with hovered gives pressedColor.
        val targetValue = if (disabled) {
            neutralColor
        } else if (pressed) {
            pressedColor
        } else if (hovered) {
            hoveredColor
        } else {
            neutralColor
        }

        // Each new targetValue starts a tween from the colour shown now, so the returned State
        // changes over several frames instead of jumping.
        return animateColorAsState(
            targetValue = targetValue,
            animationSpec = tween(durationMillis = CheckboxDefaults.AnimationDuration)
        )
    }

    @Composable
    override fun textColor(pressed: Boolean, hovered: Boolean, state: ToggleableState): State<Color> {
        return rememberUpdatedState(textColor)
    }

    @Composable
    override fun focusedBorderColor(layout: GenesisCheckboxLayout): State<Color> {
        // The when covers both enum entries without an else, so a new layout will not compile
        // until it gets a branch here.
        return when (layout) {
            GenesisCheckboxLayout.INLINE -> rememberUpdatedState(inlineFocusedColor)
            GenesisCheckboxLayout.ROW -> rememberUpdatedState(rowFocusedColor)
        }
    }
}
