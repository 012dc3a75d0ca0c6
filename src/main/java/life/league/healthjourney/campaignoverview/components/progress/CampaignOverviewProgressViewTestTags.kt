/*
 * Test tag strings that the progress view puts on its detail texts, progress caption and bar for
 * UI tests to find.
 */
package life.league.healthjourney.campaignoverview.components.progress

object CampaignOverviewProgressViewTestTags {
    const val PROGRESS_BAR_TEXT = "Campaign Overview Progress - Progress Bar Text"
    const val PROGRESS_BAR_GRAPH = "Campaign Overview Progress - Progress Bar Graph"
    const val DETAILS = "Campaign Overview Progress - Details"
}
