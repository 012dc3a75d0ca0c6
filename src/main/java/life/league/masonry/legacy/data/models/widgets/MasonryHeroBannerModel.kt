/*
 * Describes one hero banner widget. Its id and type must be present in the JSON, while module,
 * product identifier, attributes, traits and links fall back to empty values or default objects.
 * The body properties copy these constructor values into the BaseWidgetModel members at
 * construction, so both sets of names agree.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryHeroBannerModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryHeroBannerAttributes = MasonryHeroBannerAttributes(),
    @Json(name = "traits") val remoteTraits: HeroBannerTraits = HeroBannerTraits(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = listOf(),
): BaseWidgetModel {
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes = remoteAttributes
    override val traits = remoteTraits
    override val actions = remoteActions
}
