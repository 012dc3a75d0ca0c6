/*
 * Describes one progress-ring widget as read from JSON. Wire keys such as id, type,
 * product_identifier, links and traits map onto its properties. The BaseWidgetModel overrides each
 * return the matching stored property unchanged.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * remoteId and remoteType have no defaults, so the generated adapter requires id and type in the
 * JSON. Every other key may be missing and falls back to an empty value or a default-constructed
 * object.
 */
@JsonClass(generateAdapter = true)
data class MasonryProgressRingModel(
    @Json(name = "id")
    val remoteId: String,
    @Json(name = "type")
    val remoteType: String,
    @Json(name = "module")
    val module: String = "",
    @Json(name = "product_identifier")
    val remoteProductIdentifier: String = "",
    @Json(name = "attributes")
    val remoteAttributes: MasonryProgressRingAttributes = MasonryProgressRingAttributes(),
    @Json(name = "links")
    val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
    @Json(name = "traits")
    val remoteTraits: MasonryProgressRingTraits = MasonryProgressRingTraits(),
) : BaseWidgetModel {

    override val id: String
        get() = remoteId

    override val type: String
        get() = remoteType

    override val moduleKey: String
        get() = module

    override val productIdentifier: String
        get() = remoteProductIdentifier

    override val attributes: MasonryProgressRingAttributes
        get() = remoteAttributes

    override val actions: List<MasonryWidgetActionsModel>
        get() = remoteActions

    override val traits: MasonryProgressRingTraits
        get() = remoteTraits
}
