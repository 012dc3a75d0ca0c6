/*
 * Models a section header widget read from JSON and exposes it through BaseWidgetModel. Only id
 * and type are required. The other keys fall back to empty strings, an empty heading and no
 * actions. Traits are always a new EmptyTraits, because no JSON key feeds them.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySectionHeaderModel(
    @Json(name = "id")
    val remoteId: String,
    @Json(name = "type")
    val remoteType: String,
    @Json(name = "module")
    val module: String = "",
    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",
    @Json(name = "attributes")
    val remoteAttributes: MasonrySectionHeaderAttributes = MasonrySectionHeaderAttributes(),
    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList()
) : BaseWidgetModel {
    /**
     * These body properties are copied once from the constructor values; data class equals,
     * hashCode and toString ignore them, and copy() recomputes them.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonrySectionHeaderAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: EmptyTraits = EmptyTraits()
}
