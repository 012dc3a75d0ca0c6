package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BlockquoteComponent as DomainBlockquoteComponent

@JsonClass(generateAdapter = true)
data class BlockquoteComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.BLOCKQUOTE,
    override val componentAttributes: BlockquoteComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A missing id (default "") and a JSON null id both become an empty componentId.
     */
    override fun toDomain(): DomainBlockquoteComponent =
        DomainBlockquoteComponent(componentId = id.orEmpty(), quote = componentAttributes.text)
}
