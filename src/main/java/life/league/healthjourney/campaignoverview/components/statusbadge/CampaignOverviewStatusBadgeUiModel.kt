package life.league.healthjourney.campaignoverview.components.statusbadge

import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Fields pass straight to GenesisStatusBadge; showLight becomes showIcon.
 */
data class CampaignOverviewStatusBadgeUiModel(
  val label: String,
  val status: GenesisStatus,
  val showLight: Boolean,
)
