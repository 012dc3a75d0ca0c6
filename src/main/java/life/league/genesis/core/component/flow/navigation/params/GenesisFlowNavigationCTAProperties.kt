/*
 * Bundles what one flow-navigation call-to-action button needs: text, style, size, optional icon,
 * state flags and a click callback. Only label, style and onClick are required. Everything else
 * defaults to a large, enabled, centred, visible, non-loading button with no icon or indicator.
 */
package life.league.genesis.core.component.flow.navigation.params

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle

/**
 * icon holds a drawable resource id; with iconOnly set, the label may be empty.
 */
data class GenesisFlowNavigationCTAProperties(
    val label: String,
    val style: GenesisButtonStyle,
    val size: GenesisFlowNavButtonSize = GenesisFlowNavButtonSize.Large,
    @DrawableRes val icon: Int? = null,
    val loadingContent: @Composable (() -> Unit)? = null,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val truncateLabel: Boolean = false,
    val textAlign: TextAlign = TextAlign.Center,
    val indicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    val iconOnly: Boolean = false,
    val onClick: () -> Unit,
    val iconAltText: String? = null,
    val isInvisible: Boolean = false,
    val focusRequester: FocusRequester? = null,
)
