/*
 * Holds a card's palette and turns it into Compose State values for drawing. The border color
 * follows the hover state of the interaction source passed in. The background and focus outline
 * colors come from the stored fields through rememberUpdatedState, so a recomposition with new
 * colors updates the returned State.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.runtime.Composable
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

public data class GenesisCardColors(
    private val primary: Color,
    private val secondary: Color,
    private val defaultBorder: Color,
    private val hoveredBorder: Color,
    private val focusOutline: Color,
) {
    // Animates the border between the default and hovered colors.
    @Composable
    internal fun animatedBorderColor(interactionSource: MutableInteractionSource): State<Color> {
        val isHovered by interactionSource.collectIsHoveredAsState()

        // Each hover change fades over 200 ms instead of switching at once.
        return animateColorAsState(
            when (isHovered) {
                true -> hoveredBorder
                false -> defaultBorder
            },
            tween(200),
            "BorderColorAnimation",
        )
    }

    /**
     * Primary and Secondary map to the stored palette, while Custom uses its own color and ignores
     * the palette.
     */
    @Composable
    internal fun backgroundColor(
        backgroundColor: GenesisCardBackgroundColor,
    ): State<Color> =
        rememberUpdatedState(
            when (backgroundColor) {
                is GenesisCardBackgroundColor.Primary -> primary
                is GenesisCardBackgroundColor.Secondary -> secondary
                is GenesisCardBackgroundColor.Custom -> backgroundColor.color
            }
        )

    @Composable
    internal fun focusOutlineColor(): State<Color> =
        rememberUpdatedState(focusOutline)
}
