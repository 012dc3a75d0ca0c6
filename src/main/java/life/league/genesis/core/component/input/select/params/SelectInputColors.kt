/*
 * Contract for the colours a select input and its dropdown items draw with, each returned as
 * Compose State chosen from the flags or InteractionSource passed in.
 */
package life.league.genesis.core.component.input.select.params

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface SelectInputColors {

    @Composable
    fun loaderColor(enabled: Boolean): State<Color>

    @Composable
    fun borderColor(
        enabled: Boolean,
        focused: Boolean,
    ): State<Color>

    @Composable
    fun backgroundColor(
        enabled: Boolean,
        hovered: Boolean,
    ): State<Color>

    @Composable
    fun dropDownMenuBorderColor(): State<Color>

    @Composable
    fun groupItemBackgroundColor(): State<Color>

    @Composable
    fun menuItemBorderColor(
        focused: Boolean,
    ): State<Color>

    /**
     * Implementations read press, hover and focus from the source themselves, so callers pass only
     * the item's source.
     */
    @Composable
    fun menuItemBackgroundColor(
        interactionSource: InteractionSource
    ): State<Color>
    @Composable
    fun menuItemColor(enabled: Boolean): State<Color>
}
