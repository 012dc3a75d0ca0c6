/*
 * Holds one extra-small vertical stack widget read from JSON, with a default for every field so
 * that any key may be absent. The BaseWidgetModel properties copy the remote-prefixed constructor
 * values once, at construction, and remoteTraits supplies the traits.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionOneStackModel(
    @Json(name = "id") val remoteId: String = "",
    @Json(name = "type") val remoteType: String = "",
    val module: String = "",
    @Json(name = "product_identifier") val remoteProductIdentifier: String = "",
    @Json(name = "attributes") val remoteAttributes: MasonryExtraSmallVerticalStackAttributes = MasonryExtraSmallVerticalStackAttributes(),
    @Json(name = "links") val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
    @Json(name = "traits") val remoteTraits: ExtraSmallStackTraits = ExtraSmallStackTraits()
) : BaseWidgetModel {
    override val actions: List<MasonryWidgetActionsModel> = remoteActions

    override val id: String = remoteId

    override val moduleKey: String = module

    override val productIdentifier: String = remoteProductIdentifier

    override val type: String = remoteType

    override val attributes: MasonryExtraSmallVerticalStackAttributes = remoteAttributes
    override val traits: ExtraSmallStackTraits = remoteTraits
}
