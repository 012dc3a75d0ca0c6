/*
 * Declares the color contract for a checkbox indicator. Each composable method maps the enabled,
 * read-only and toggle state to a State<Color> for one visual part, so callers recompose when that
 * color changes.
 */
package life.league.genesis.core.component.input.checkbox.indicator.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

public interface CheckboxIndicatorColors {
    @Composable public fun borderColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>
    @Composable public fun boxColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>
    @Composable public fun checkmarkColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>
    @Composable public fun loaderColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color>
}
