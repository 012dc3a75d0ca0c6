/*
 * Describes a custom widget as delivered remotely. @Json maps its JSON names, and every field
 * except remoteId and remoteType has a default. It exposes the remote values through the
 * BaseWidgetModel properties, which are set once at construction from the constructor parameters.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCustomWidgetModel(
    val remoteId: String,
    val remoteType: String,
    @Json(name = "module")
    val remoteModuleKey: String = "",
    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",
    @Json(name = "attributes")
    val remoteAttributes: MasonryCustomWidgetAttributes = MasonryCustomWidgetAttributes(),
    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = remoteModuleKey
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryCustomWidgetAttributes = remoteAttributes
    /**
     * traits never comes from JSON, and each instance gets its own new EmptyTraits.
     */
    override val traits: EmptyTraits = EmptyTraits()
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
}
