/*
 * Defines the colors a radio indicator reads while composing. Each method returns State<Color>, so
 * an implementation may animate the value; DefaultRadioIndicatorColors is the one built by
 * RadioIndicatorDefaults.colors.
 */
package life.league.genesis.core.component.input.radio.indicator.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface RadioIndicatorColors {

    @Composable
    fun radioColor(
        enabled: Boolean,
        selected: Boolean,
        readOnly: Boolean,
    ): State<Color>

    /**
     * The parameter order differs from radioColor: readOnly comes before selected here, so
     * positional calls must follow each signature.
     */
    @Composable
    fun loaderColor(
        enabled: Boolean,
        readOnly: Boolean,
        selected: Boolean,
    ): State<Color>

    @Composable
    fun dotColor(
        enabled: Boolean,
        readOnly: Boolean,
    ): State<Color>

    @Composable
    fun backgroundColor(
        enabled: Boolean,
        readOnly: Boolean,
    ): State<Color>
}
