/*
 * Test tag strings the header view sets on its image, badge and heading nodes.
 */
package life.league.healthjourney.campaignoverview.components.header

object CampaignOverviewHeaderViewTestTags {
    const val IMAGE = "Campaign Overview Header - Image"
    const val BADGE = "Campaign Overview Header - Badge"
    const val HEADING = "Campaign Overview Header - Heading"
}
