/*
 * Describes a two-up card widget as read from JSON. id and type are required, and the other keys
 * fall back to empty strings, default attributes or an empty action list. The body exposes these
 * values through the BaseWidgetModel properties.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Two-up card model for Masonry Widgets **/
@JsonClass(generateAdapter = true)
data class MasonryTwoUpCardModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryTwoUpCardAttributes = MasonryTwoUpCardAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
): BaseWidgetModel {

    /**
     * These copies sit outside the primary constructor, so equals, hashCode and copy look only at
     * the constructor parameters.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryTwoUpCardAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: EmptyTraits = EmptyTraits()
}
