/*
 * Holds header widget attributes parsed from widget data; every field has a default, and the
 * badge, its image and the header alt text may be null.
 */
package life.league.healthjourney.campaignoverview.components.header.masonry2

internal data class CampaignOverviewHeaderProps(
    val heading: String = "",
    val image: String = "",
    val imageAltText: String? = "",
    val badge: Badge? = null,
) {
    data class Badge(
        val body: String = "",
        val image: String? = null,
        val imageAltText: String = "",
        val badgeBackgroundColor: String = "",
    )
}
