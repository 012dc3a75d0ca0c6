package life.league.healthjourney.campaignoverview.constants

/**
 * Centralized string constants for the Campaign Overview masonry widget renderer.
 *
 * Keeping these as flat constants under a nested object lets callers reference
 * `CampaignOverviewMasonryConstants.NodeType.CAMPAIGN_HEADER` directly.
 */
internal object CampaignOverviewMasonryConstants {
  object Namespace {
    const val JOURNEY = "journey"
  }

  object NodeType {
    const val CAMPAIGN_HEADER = "campaignHeader"
    const val CAMPAIGN_PROGRESS = "campaignProgress"
    /**
     * Must match the node type string in layout data exactly. Unlike its siblings, this one has no
     * "campaign" prefix.
     */
    const val CAMPAIGN_STATUS_BADGE = "statusBadge"
  }

  object ActionType {
    const val CAMPAIGN_ENROLLMENT = "campaignEnrollment"
  }
}
