/*
 * Holds the styling and state options for a text action, all with defaults so callers set only
 * what they change.
 */
package life.league.genesis.core.component.action.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

data class GenesisTextActionProperties(
    val styleOverride: TextStyle = TextStyle(),
    val overflow: TextOverflow = TextOverflow.Clip,
    val maxLines: Int = Int.MAX_VALUE,
    val contentPadding: PaddingValues = PaddingValues(),
    val variants: GenesisTextActionVariants = GenesisTextActionVariants.DEFAULT,
    val iconTint: @Composable () -> Color = { variants.toTextStyle().merge(styleOverride).color },
    val loaderTint: @Composable () -> Color = { variants.toTextStyle().merge(styleOverride).color },
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val leadingIconA11yLabel: String? = null,
    val trailingIconA11yLabel: String? = null
)
