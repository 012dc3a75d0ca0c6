package life.league.healthjourney.campaignoverview.components.statusbadge.masonry2

import androidx.annotation.Keep

/**
 * CMS data model for the Status Badge component.
 *
 * @param label    The badge text.
 * @param status   The Genesis status variant. Expected values in the CMS
 *                 (matched case-insensitively): "success", "danger", "error",
 *                 "critical", "warning". Any unknown value falls back to the
 *                 informational badge.
 * @param showLight Whether to show the status light.
 */
@Keep
internal data class CampaignOverviewStatusBadgeProps(
  val label: String = "",
  val status: String = "",
  val showLight: Boolean = true,
)
