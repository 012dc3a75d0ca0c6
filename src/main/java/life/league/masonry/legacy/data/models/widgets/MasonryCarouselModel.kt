/*
 * Describes a carousel widget that Moshi reads from JSON. The keys id, type, module,
 * product_identifier, attributes and links fill the remote* constructor parameters, and each
 * BaseWidgetModel property is copied from one of them. Only id and type have no default.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCarouselModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val remoteModuleKey: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryCarouselAttributes = MasonryCarouselAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {

    override val id: String = remoteId

    override val type: String = remoteType

    override val moduleKey: String = remoteModuleKey

    override val productIdentifier: String = remoteProductIdentifier

    override val attributes: MasonryCarouselAttributes = remoteAttributes

    override val actions: List<MasonryWidgetActionsModel> = remoteActions

    /**
     * This is not a constructor parameter, so JSON never sets it and each instance gets its own
     * empty traits.
     */
    override val traits: EmptyTraits = EmptyTraits()
}
