/*
 * Pairs a tooltip status label with the GenesisStatus used to show it.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import life.league.genesis.core.component.status.params.GenesisStatus

data class ChartTooltipIndicatorUiModel(
    val label: String,
    val status: GenesisStatus,
)
