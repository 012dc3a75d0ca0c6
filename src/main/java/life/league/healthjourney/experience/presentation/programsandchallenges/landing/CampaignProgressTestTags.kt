/*
 * Holds the test tag string for the campaign progress card.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing

object CampaignProgressTestTags {
    const val CAMPAIGN_PROGRESS_CARD: String = "campaign progress card"
}
