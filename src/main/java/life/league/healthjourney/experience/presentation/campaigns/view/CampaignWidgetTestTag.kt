/*
 * Holds the test tag strings for the campaign widget; the percentage, activities and progress bar
 * values equal the literal tags set in CampaignProgress, so tests can find those nodes through
 * these constants.
 */
package life.league.healthjourney.experience.presentation.campaigns.view

object CampaignWidgetTestTag {
    const val LOADING_SKELETON = "campaign_loading_skeleton"
    const val EMPTY_CARD = "campaign_empty_card"
    const val EMPTY_CARD_BUTTON = "campaign_empty_card_button"

    const val TITLE = "campaign_title"
    const val DESCRIPTION = "campaign_description"
    const val ACTION_BUTTON = "campaign_action_button"
    const val PERCENTAGE_PROGRESS_TEXT = "campaign_percentage_progress_text"
    const val ACTIVITIES_PROGRESS_TEXT = "campaign_activities_progress_text"
    const val PROGRESS_BAR = "campaign_progress_bar"
}
