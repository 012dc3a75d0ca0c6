/*
 * Describes one card call-to-action: a label, style and click handler, plus an optional icon,
 * indicator, button size and loading state.
 */
package life.league.genesis.core.component.card.params

import life.league.genesis.core.component.button.params.GenesisButtonSize

public data class GenesisCardCTA(
    val label: String,
    val style: GenesisCardCTAStyle,
    val onClick: () -> Unit,
    val icon: Int? = null,
    val iconAltText: String? = null,
    val indicator: GenesisCardIndicator? = null,
    val size: GenesisButtonSize = GenesisButtonSize.Medium,
    val isLoading: Boolean = false,
)
