package life.league.genesis.core.component.card.params

import androidx.compose.runtime.Composable
import animation.animateColorAsState
import animationspec.tween
import graphics.Color2
import hover.collectIsHoveredAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.data.store.State2
import runtime.getValue
import runtime.rememberUpdatedState

public data class GenesisCardColors(
    private val primary: Color2,
    private val secondary: Color2,
    private val defaultBorder: Color2,
    private val hoveredBorder: Color2,
    private val focusOutline: Color2,
) {
    // Animates the border between the default and hovered colors.
    @Composable
    internal fun animatedBorderColor(interactionSource: MutableInteractionSource): State2<Color2> {
        // Recomposes whenever the interaction source reports a hover starting or ending.
        val isHovered by interactionSource.collectIsHoveredAsState()

        // Moves toward the new border color over 200 ms. The label only names the animation.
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
     * Custom backgrounds bypass the palette and use their own color.
     */
    @Composable
    internal fun backgroundColor(
        backgroundColor: GenesisCardBackgroundColor,
    ): State2<Color2> =
        rememberUpdatedState(
            when (backgroundColor) {
                is GenesisCardBackgroundColor.Primary -> primary
                is GenesisCardBackgroundColor.Secondary -> secondary
                is GenesisCardBackgroundColor.Custom -> backgroundColor.color
            }
        )

    /**
     * Returns a State that holds the latest focus color after each recomposition.
     */
    @Composable
    internal fun focusOutlineColor(): State2<Color2> =
        rememberUpdatedState(focusOutline)
}
