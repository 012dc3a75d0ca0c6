/*
 * Holds the JSON form of a badge component and maps it to the domain badge, replacing missing
 * optional fields with empty strings or null-based style lookups.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BadgeComponent as DomainBadgeComponent

/**
 * componentType defaults to BADGE, but which class gets built is decided by the polymorphic
 * factory's componentType label. componentAttributes has no default, so JSON without it fails to
 * parse.
 */
@JsonClass(generateAdapter = true)
data class BadgeComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.BADGE,
    override val componentAttributes: BadgeComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A null id, altText or iconUrl becomes "". When styleModifiers is absent, null is passed to
     * each from() lookup, and those lookups decide the resulting alignment, color and radius. text
     * is passed through unchanged.
     */
    override fun toDomain(): DomainBadgeComponent {
        return DomainBadgeComponent(
            componentId = id.orEmpty(),
            text = componentAttributes.text,
            altText = componentAttributes.altText.orEmpty(),
            iconUrl = componentAttributes.iconUrl.orEmpty(),
            styleModifiers = DomainBadgeComponent.StyleModifiers(
                horizontalAlignment = DomainBadgeComponent.HorizontalAlignment.from(
                    componentAttributes.styleModifiers?.horizontalAlignment
                ),
                backgroundColor = DomainBadgeComponent.BackgroundColor.from(componentAttributes.styleModifiers?.backgroundColor),
                borderRadius = DomainBadgeComponent.BorderRadius.from(componentAttributes.styleModifiers?.borderRadius)
            )
        )
    }
}
