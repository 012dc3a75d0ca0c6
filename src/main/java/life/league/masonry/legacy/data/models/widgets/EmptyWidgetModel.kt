/*
 * Widget placeholder whose every property is a fixed default: empty strings, EmptyAttributes, no
 * actions and EmptyTraits; nothing can be passed in, so all instances match.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyWidgetModel : BaseWidgetModel {
    override val id: String = ""
    override val type: String = ""
    override val moduleKey: String = ""
    override val productIdentifier: String = ""
    override val attributes: MasonryWidgetRemoteAttributes = EmptyAttributes()
    override val actions: List<MasonryWidgetActionsModel> = emptyList()
    override val traits: MasonryWidgetRemoteTraits? = EmptyTraits()
}
