/*
 * Describes one extra-small visual widget as received from the server, mapping JSON keys to
 * remote* constructor properties and exposing them through BaseWidgetModel. Only "id" and "type"
 * lack defaults; the rest fall back to empty strings, an empty list or default-built attributes
 * and traits.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVisualModel(
    @Json(name = "id")  val remoteId: String,
    @Json(name = "type")  val remoteType: String,
    @Json(name = "module")  val module: String = "",
    @Json(name = "product_identifier")  val remoteProductIdentifier: String = "",
    @Json(name = "attributes")  val remoteAttributes: MasonryExtraSmallVisualCardAttributes = MasonryExtraSmallVisualCardAttributes(),
    @Json(name = "traits")  val remoteTraits: MasonryExtraSmallVisualTraits = MasonryExtraSmallVisualTraits(),
    @Json(name = "links")  val remoteActions: List<MasonryWidgetActionsModel> = emptyList()):BaseWidgetModel {

    /**
     * These overrides copy constructor values into fields of their own; being declared in the
     * body, they take no part in equals, hashCode, copy or toString.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
   override val productIdentifier: String = remoteProductIdentifier
   override val attributes: MasonryExtraSmallVisualCardAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
   override val traits: MasonryExtraSmallVisualTraits = remoteTraits
}
