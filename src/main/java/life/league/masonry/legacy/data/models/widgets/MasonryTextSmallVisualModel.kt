/*
 * Describes one text-small-visual widget as Moshi reads it from JSON. Only id and type are
 * required; the other properties fall back to empty strings, empty attributes and traits objects,
 * or an empty links list.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextSmallVisualModel(
  @Json(name = "id")
  val remoteId: String,
  @Json(name = "type")
  val remoteType: String,
  @Json(name = "module")
  val module: String = "",
  @Json(name = "product_identifier")
  val remoteProductIdentifier: String = "",
  @Json(name = "attributes")
  val remoteAttributes: MasonryTextSmallVisualAttributes =
    MasonryTextSmallVisualAttributes(),
  @Json(name = "traits")
  val remoteTraits: TextSmallVisualTraits =
    TextSmallVisualTraits(),
  @Json(name = "links")
  val remoteActions: List<MasonryWidgetActionsModel> = listOf()
) : BaseWidgetModel {
  /**
   * Each override returns the matching constructor property, so the JSON-facing names stay apart
   * from the BaseWidgetModel names.
   */
  override val id: String
    get() = remoteId
  override val type: String
    get() = remoteType
  override val moduleKey: String
    get() = module
  override val productIdentifier: String
    get() = remoteProductIdentifier
  override val attributes: MasonryTextSmallVisualAttributes
    get() = remoteAttributes
  override val actions: List<MasonryWidgetActionsModel>
    get() = remoteActions
  override val traits: TextSmallVisualTraits
    get() = remoteTraits
}
