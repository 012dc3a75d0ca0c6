/*
 * Defines the color contract a tab reads: composable methods that map selection, press, hover and
 * focus flags to Color states, plus the raw colors behind those states. Returning State lets an
 * implementation animate a color while callers read its current value.
 */
package life.league.genesis.core.component.tabs.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface GenesisTabColors {
    @Composable
    fun textColor(selected: Boolean, pressed: Boolean, hovered: Boolean): State<Color>

    @Composable
    fun iconColor(selected: Boolean, pressed: Boolean, hovered: Boolean): State<Color>

    @Composable
    fun borderColor(focused: Boolean): State<Color>

    val contentColor: Color
    val containerColor: Color
    val selectedColor: Color
    val unselectedColor: Color
    val pressedColor: Color
    val hoveredColor: Color
    val focusedColor: Color
}
