/*
 * Represents one notification card widget as received from the backend, with id and type required
 * and the other fields defaulted, and exposes those values through BaseWidgetModel with empty
 * traits.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNotificationCardModel(
    @Json(name = "id")
    val remoteId: String,

    @Json(name = "type")
    val remoteType: String,

    @Json(name = "module")
    val module: String = "",

    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",

    @Json(name = "attributes")
    val remoteAttributes: MasonryNotificationCardAttributes = MasonryNotificationCardAttributes(),

    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    /**
     * These body properties are copied from the constructor values at creation and are not
     * primary-constructor properties, so equals, copy and the JSON adapter work only with the
     * remote* parameters.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryNotificationCardAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: EmptyTraits = EmptyTraits()
}
