package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.RichTextComponent as DomainRichTextComponent

@JsonClass(generateAdapter = true)
data class RichTextComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.RICH_TEXT,
    override val componentAttributes: RichTextComponentAttributes,
) : ActivityToolboxComponent {
    /**
     * Inside with, richText and styleModifiers come from the attributes, while id is this
     * component's own. A null id maps to an empty string, and a null styleModifiers passes a null
     * alignment type to from.
     */
    override fun toDomain(): DomainRichTextComponent = with(componentAttributes) {
        DomainRichTextComponent(
            componentId = id ?: "",
            richText = richText,
            styleModifiers = DomainRichTextComponent.StyleModifiers(
                horizontalAlignment = DomainRichTextComponent.HorizontalAlignment.from(
                    type = styleModifiers?.horizontalAlignment
                ),
            )
        )
    }
}
