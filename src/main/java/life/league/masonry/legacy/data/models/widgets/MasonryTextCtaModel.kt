/*
 * Describes a call-to-action widget decoded from JSON and presents it through BaseWidgetModel by
 * copying each constructor property into the matching override. Only id and type lack defaults, so
 * they are required. Missing attributes or traits become default-constructed instances, and
 * missing links become an empty list.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextCtaModel(
    @Json(name = "id")
    val remoteId: String,

    @Json(name = "type")
    val remoteType: String,

    @Json(name = "module")
    val module: String = "",

    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",

    @Json(name = "attributes")
    val remoteAttributes: MasonryTextCtaAttributes = MasonryTextCtaAttributes(),

    @Json(name = "traits")
    val remoteTraits: MasonryCtaTraits = MasonryCtaTraits(),

    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),

    ) : BaseWidgetModel {
    override val id = remoteId
    override val type = remoteType
    override val moduleKey = module
    override val productIdentifier = remoteProductIdentifier
    override val attributes = remoteAttributes
    override val actions = remoteActions
    override val traits = remoteTraits
}
