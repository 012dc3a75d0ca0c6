/*
 * Declares the stack widget model that Moshi builds from a JSON object, mapping keys such as
 * product_identifier and links onto constructor fields. The BaseWidgetModel overrides then expose
 * those fields, and traits is always a fresh EmptyTraits.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryStackModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryStackAttributes = MasonryStackAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel{
    /**
     * Each override is assigned once at construction from the matching constructor value, so it
     * always mirrors the remote field; only id and type have no default.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryStackAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: EmptyTraits = EmptyTraits()
}
