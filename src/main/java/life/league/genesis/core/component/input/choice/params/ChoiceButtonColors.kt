/*
 * Defines how a choice button resolves its colours during composition. Each method returns Compose
 * State, so callers read a colour that can change as the selection, the enabled flag or
 * interactions from the given source change.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.interaction.InteractionSource

interface ChoiceButtonColors {

    @Composable
    fun backgroundColor(
        interactionSource: InteractionSource,
        selected: Boolean,
        enabled: Boolean
    ): State<Color>

    @Composable
    fun borderColor(
        interactionSource: InteractionSource,
        selected: Boolean,
        enabled: Boolean
    ): State<Color>

    /**
     * Takes no enabled flag, so only interaction and selection feed this colour.
     */
    @Composable
    fun outerBorderColor(
        interactionSource: InteractionSource,
        selected: Boolean
    ): State<Color>

    @Composable
    fun textColor(enabled: Boolean, selected: Boolean): State<Color>

    /**
     * Only the selection state feeds the icon colour.
     */
    @Composable
    fun iconColor(selected: Boolean): State<Color>

    @Composable
    fun loaderColor(selected: Boolean, enabled: Boolean): State<Color>
}
