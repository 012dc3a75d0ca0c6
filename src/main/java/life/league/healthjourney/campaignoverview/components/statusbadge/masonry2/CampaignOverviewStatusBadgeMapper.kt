package life.league.healthjourney.campaignoverview.components.statusbadge.masonry2

import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.healthjourney.campaignoverview.components.statusbadge.CampaignOverviewStatusBadgeUiModel

/**
 * Maps [CampaignOverviewStatusBadgeProps] (CMS-authored strings like `"success"`,
 * `"danger"`) into the presentation contract [CampaignOverviewStatusBadgeUiModel].
 *
 * `status` is compared case-insensitively; unknown values fall back to
 * [GenesisStatus.Info]. `showLight` is forwarded verbatim.
 */
internal fun String.toGenesisStatus(): GenesisStatus =
  when (lowercase()) {
    "success" -> GenesisStatus.Success
    "error" -> GenesisStatus.Error
    "danger", "critical" -> GenesisStatus.Error
    "warning" -> GenesisStatus.Warning
    else -> GenesisStatus.Info
  }

/**
 * An empty or unrecognised status matches no branch and maps to Info. The label (empty by default)
 * and showLight are passed through unchanged.
 */
internal fun CampaignOverviewStatusBadgeProps.toUiModel(): CampaignOverviewStatusBadgeUiModel =
  CampaignOverviewStatusBadgeUiModel(
    label = label,
    status = status.toGenesisStatus(),
    showLight = showLight,
  )
