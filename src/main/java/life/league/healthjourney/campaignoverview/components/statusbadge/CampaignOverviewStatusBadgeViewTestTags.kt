/*
 * Holds the tag that tests use to find the rendered status badge.
 */
package life.league.healthjourney.campaignoverview.components.statusbadge

internal object CampaignOverviewStatusBadgeViewTestTags {
  const val STATUS_BADGE = "Campaign Overview Status Badge"
}
