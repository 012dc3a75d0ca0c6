package life.league.genesis.commons.compose.component.card

import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Risk badge of a [MetricCard]: the label shown in a status badge of the given status.
 */
data class RiskLabel(
    val label: String,
    val status: GenesisStatus,
)
