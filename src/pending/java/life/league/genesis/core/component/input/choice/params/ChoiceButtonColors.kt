package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import g0.l

interface ChoiceButtonColors {

    @Composable
    fun backgroundColor(
        interactionSource: l,
        enabled: Boolean,
        selected: Boolean
    ): State<Color>

    @Composable
    fun borderColor(
        interactionSource: l,
        enabled: Boolean,
        selected: Boolean
    ): State<Color>

    /**
     * Unlike borderColor, the outer border does not depend on selection.
     */
    @Composable
    fun outerBorderColor(
        interactionSource: l,
        enabled: Boolean
    ): State<Color>

    @Composable
    fun textColor(enabled: Boolean, selected: Boolean): State<Color>

    /**
     * The icon color depends on selection alone. Enabled does not change it.
     */
    @Composable
    fun iconColor(selected: Boolean): State<Color>

    @Composable
    fun loaderColor(enabled: Boolean, selected: Boolean): State<Color>
}
