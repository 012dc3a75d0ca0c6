/*
 * Maps one JSON widget object onto constructor properties, where every field except id and type
 * has an empty default. The same values are then exposed through the BaseWidgetModel overrides in
 * the body.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the remote model of a masonry widget of "text large visual".
 */
@JsonClass(generateAdapter = true)
data class MasonryTextLargeVisualModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryTextLargeVisualAttributes = MasonryTextLargeVisualAttributes(),
    @Json(name = "traits") val remoteTraits: TextLargeVisualTraits = TextLargeVisualTraits(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {
    /**
     * Each override is stored from its constructor parameter when the object is built. Because
     * copy() builds a new instance, the overrides always match the copied values.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryTextLargeVisualAttributes = remoteAttributes
    override val traits: TextLargeVisualTraits = remoteTraits
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
}
