/*
 * Holds the display data for a link entry, tagged as a LINK component under its id.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class LinkComponent(
    val componentId: String,
    val iconUrl: String,
    val url: String,
    val title: String,
    val ctaText: String?,
) : ActivityToolboxComponent(componentId, ComponentType.LINK)
