/*
 * Describes a full-page highlight as a FULL_PAGE_HIGHLIGHT toolbox component keyed by componentId.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

/**
 * Both images and the background colour are required, while title, subtitle and highlight text may
 * be null.
 */
data class FullPageHighlightComponent(
    val componentId: String,
    val title: String?,
    val subtitle: String?,
    val highlightImage: String,
    val highlightText: String?,
    val backgroundImage: String,
    val backgroundColor: String,
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.FULL_PAGE_HIGHLIGHT
)
