package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BannerComponent as DomainBannerComponent

@JsonClass(generateAdapter = true)
data class BannerComponent(
    override val id: String? ="",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.BANNER,
    override val componentAttributes: BannerComponentAttributes
) : ActivityToolboxComponent {

    /**
     * A null id becomes an empty string, and the banner type maps by constant name; valueOf throws
     * IllegalArgumentException if the domain enum lacks that name.
     */
    override fun toDomain(): DomainBannerComponent {
        return DomainBannerComponent(
            id.orEmpty(),
            DomainBannerComponent.BannerComponentType.valueOf(componentAttributes.type.name),
            componentAttributes.title,
            componentAttributes.iconUrl,
            componentAttributes.body
        )
    }
}
