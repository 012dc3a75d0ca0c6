/*
 * Declares a stable contract that supplies radio button colors from the selected and enabled
 * flags, each returned as a Compose State that readers observe for recomposition.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface RadioButtonColors {

    /**
     * Only the border also varies with the pressed state.
     */
    @Composable
    fun borderColor(
        selected: Boolean,
        enabled: Boolean,
        pressed: Boolean,
    ): State<Color>

    @Composable
    fun dotColor(
        selected: Boolean,
        enabled: Boolean,
    ): State<Color>

    @Composable
    fun boxColor(
        selected: Boolean,
        enabled: Boolean,
    ): State<Color>
}
