/*
 * Holds the settings for a status badge: a label, a status that defaults to Brand, and whether the
 * light shows, on by default.
 */
package life.league.genesis.commons.compose.component.card

import life.league.genesis.core.component.status.params.GenesisStatus

data class GenesisStatusBadgeOptions(
    val label: String,
    val status: GenesisStatus = GenesisStatus.Brand,
    val showLight: Boolean = true,
)
