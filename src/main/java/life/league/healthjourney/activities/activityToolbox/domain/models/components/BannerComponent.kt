/*
 * Holds a banner's style type, title, icon URL and body text, tagged with the BANNER component
 * type.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class BannerComponent(
    val componentId: String,
    val type: BannerComponentType,
    val title: String,
    val iconUrl: String,
    val body: String,
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.BANNER
) {
    enum class BannerComponentType {
        SUBTLE,
        PRIMARY,
        SECONDARY,
    }
}
