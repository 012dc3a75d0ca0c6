/*
 * Holds one progress-bar widget read from JSON, where only id and type are required and the other
 * five keys fall back to empty values or fresh default objects. Moshi builds its adapter from the
 * annotations.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryProgressBarModel(
    @Json(name = "id") val remoteId: String,
    @Json(name = "type") val remoteType: String,
    @Json(name = "module") val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryProgressBarAttributes = MasonryProgressBarAttributes(),
    @Json(name = "traits") val remoteTraits: MasonryProgressBarTraits = MasonryProgressBarTraits(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {
    /**
     * These body properties copy the constructor values once, so BaseWidgetModel readers see the
     * parsed data; equality and copy() use only the constructor properties.
     */
    override val id: String = remoteId
    override val type: String = remoteType
    override val moduleKey: String = module
    override val productIdentifier: String = remoteProductIdentifier
    override val attributes: MasonryProgressBarAttributes = remoteAttributes
    override val actions: List<MasonryWidgetActionsModel> = remoteActions
    override val traits: MasonryProgressBarTraits = remoteTraits
}
