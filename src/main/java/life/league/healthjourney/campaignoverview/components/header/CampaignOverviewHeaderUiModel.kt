/*
 * Holds what the header view renders: heading, image with alt text, and an optional badge with
 * optional image.
 */
package life.league.healthjourney.campaignoverview.components.header

data class CampaignOverviewHeaderUiModel(
    val heading: String,
    val imageUrl: String,
    val imageAltText: String,
    val badge: Badge?,
) {
    data class Badge(
        val body: String,
        val imageUrl: String?,
        val imageAltText: String? = null,
        val backgroundColor: String,
    )
}
