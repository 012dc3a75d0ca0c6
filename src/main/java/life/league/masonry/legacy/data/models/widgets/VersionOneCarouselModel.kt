/*
 * Widget model parsed by Moshi whose JSON fields are exposed through the BaseWidgetModel
 * properties, with a default for each missing field.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter has a default, so absent keys become empty strings, default
 * attributes and no actions.
 */
@JsonClass(generateAdapter = true)
data class VersionOneCarouselModel(
    @Json(name = "id") val remoteId: String = "",
    @Json(name = "type") val remoteType: String = "",
    val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryVersionOneCarouselAttributes =
        MasonryVersionOneCarouselAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryVersionOneCarouselAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    /**
     * No JSON key feeds the traits, and each instance gets a new EmptyTraits.
     */
    override val traits: EmptyTraits = EmptyTraits()
}
