/*
 * Module name and tag strings used when logging from Campaign Overview code.
 */
package life.league.healthjourney.campaignoverview.constants

// region Logging
internal const val CAMPAIGN_OVERVIEW_LOGGING_MODULE_NAME = "health-journey"
internal const val CAMPAIGN_OVERVIEW_LOGGING_TAG = "CampaignOverview"
// endregion
