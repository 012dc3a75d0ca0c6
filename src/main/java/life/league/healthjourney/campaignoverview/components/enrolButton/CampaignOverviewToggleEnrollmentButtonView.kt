/*
 * Draws a full-width Genesis button from Masonry button properties. Each property is converted
 * through an extension function, and the click callback is passed through unchanged.
 */
package life.league.healthjourney.campaignoverview.components.enrolButton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.engine.node.button.MasonryButtonRendererProperties
import life.league.masonry.engine.node.button.toGenesisButtonIndicator
import life.league.masonry.engine.node.button.toGenesisButtonSize
import life.league.masonry.engine.node.button.toGenesisButtonStyle
import life.league.masonry.engine.node.button.toTextAlign

@Composable
internal fun CampaignOverviewToggleEnrollmentButtonView(
    properties: MasonryButtonRendererProperties,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The receiver scope lets `label`, `disabled`, `icon` and the converters like
    // `toGenesisButtonStyle()` resolve against `properties`.
    with(properties) {
        // `enabled` is the inverse of `disabled`, and `iconOnly` follows `hideLabel`.
        // `fillMaxWidth(1f)` stretches the caller's modifier across the parent's width.
        GenesisButton(
            modifier = modifier.fillMaxWidth(1f),
            label = label,
            style = toGenesisButtonStyle(),
            enabled = !disabled,
            iconRes = icon.toGenesisIcon(),
            iconOnly = hideLabel,
            textAlign = textAlign.toTextAlign(),
            loading = isLoading,
            indicator = indicator.toGenesisButtonIndicator(),
            size = size.toGenesisButtonSize(),
            onClick = onClick,
        )
    }
}
