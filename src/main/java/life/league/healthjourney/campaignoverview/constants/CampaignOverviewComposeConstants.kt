/*
 * Group name "CampaignOverview" for Compose previews in this feature.
 */
package life.league.healthjourney.campaignoverview.constants

internal const val CAMPAIGN_OVERVIEW_COMPOSE_PREVIEW_GROUP = "CampaignOverview"
