/*
 * Maps MasonryButtonRendererProperties onto one of two Genesis library buttons. When
 * isToolbarButton() holds it uses a toolbar button, and otherwise a regular button. Both get the
 * same label, style, icon, indicator, iconOnly and fill-width handling.
 */
@file:JvmName("MasonryButtonRendererKt")

package life.league.masonry.engine.node.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.extension.thenIf

/**
 * When loading is true, the button shows the library's loading state and is disabled, whatever
 * properties.disabled says.
 */
@Composable
internal fun GenesisButton(
    properties: MasonryButtonRendererProperties,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    // The toolbar branch passes no textAlign or size, so those properties change nothing for
    // toolbar buttons.
    if (properties.isToolbarButton()) {
        GenesisToolbarButton(
            label = properties.label,
            style = properties.toGenesisButtonStyle(),
            modifier = modifier.thenIf(properties.fillWidth) {
                // fillMaxWidth is applied only when properties.fillWidth is true, through thenIf
                // on the caller's modifier.
                fillMaxWidth()
            },
            iconRes = properties.icon.toGenesisIcon(),
            enabled = !properties.disabled && !loading,
            loading = loading,
            iconOnly = properties.hideLabel,
            indicator = properties.indicator.toGenesisButtonIndicator(),
            onClick = { onClick() },
        )
    } else {
        // Resolves to the library's GenesisButton taking label, not this wrapper.
        GenesisButton(
            label = properties.label,
            style = properties.toGenesisButtonStyle(),
            modifier = modifier.thenIf(properties.fillWidth) {
                // This is the same fill-width rule as the toolbar branch, so both variants size
                // the same way.
                fillMaxWidth()
            },
            iconRes = properties.icon.toGenesisIcon(),
            enabled = !properties.disabled && !loading,
            loading = loading,
            iconOnly = properties.hideLabel,
            textAlign = properties.textAlign.toTextAlign(),
            indicator = properties.indicator.toGenesisButtonIndicator(),
            size = properties.size.toGenesisButtonSize(),
            onClick = { onClick() },
        )
    }
}
