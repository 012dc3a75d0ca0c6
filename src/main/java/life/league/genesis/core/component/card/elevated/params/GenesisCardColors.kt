/*
 * Holds the six colors a card needs and hands them out as Compose State values read during
 * composition. The border color is animated from the interaction source, while the container and
 * focus colors are returned through rememberUpdatedState, so the same State object carries the
 * newest value across recompositions. GenesisCardDefaults.colors builds an instance from theme
 * colors.
 */
package life.league.genesis.core.component.card.elevated.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Stable
public data class GenesisCardColors(
    private val primary: Color,
    private val secondary: Color,
    private val highlight: Color,
    private val defaultBorderColor: Color,
    private val hoveredBorderColor: Color,
    private val focusedBorderColor: Color
) {

    @Composable
    internal fun borderColor(
        interactionSource: MutableInteractionSource,
        borderAlpha: Float = 1.0f
    ): State<Color> {
        val isPressed = interactionSource.collectIsPressedAsState()
        val isHovered = interactionSource.collectIsHoveredAsState()
        // The target changes on press or hover and then animates over
        // GenesisCardDefaults.AnimationDuration, which is 200 ms.
        return animateColorAsState(
            targetValue = when {
                // Pressed is checked before hovered, so it wins when both are true. The alpha is
                // replaced, not multiplied: with borderAlpha 0.25 the default border draws at 25%
                // opacity. Hover ignores borderAlpha.
                isPressed.value -> defaultBorderColor.copy(alpha = borderAlpha)
                isHovered.value -> hoveredBorderColor
                else -> defaultBorderColor
            },
            animationSpec = tween(GenesisCardDefaults.AnimationDuration),
            label = "BorderColorAnimation"
        )
    }

    @Composable
    internal fun containerColor(cardColor: GenesisCardColor): State<Color> {
        // The when is exhaustive over the enum, so adding a GenesisCardColor value forces a new
        // branch here.
        val value = when (cardColor) {
            GenesisCardColor.Primary -> primary
            GenesisCardColor.Secondary -> secondary
            GenesisCardColor.HighLight -> highlight
        }
        return rememberUpdatedState(value)
    }

    @Composable
    internal fun focusedBorderColor(): State<Color> {
        return rememberUpdatedState(focusedBorderColor)
    }
}
