/*
 * Describes an image footer widget read from JSON, where id and type are required. The other
 * fields default to empty strings, empty attributes, no actions and default traits. The
 * BaseWidgetModel properties expose these values under the interface's names.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryImageFooterModel(
  @Json(name = "id")
  val remoteId: String,
  @Json(name = "type")
  val remoteType: String,
  @Json(name = "module")
  val module: String = "",
  @Json(name = "product_identifier")
  val remoteProductIdentifier: String = "",
  @Json(name = "attributes")
  val remoteAttributes: MasonryImageFooterAttributes = MasonryImageFooterAttributes(),
  @Json(name = "links")
  val remoteActions: List<MasonryWidgetActionsModel> = listOf(),
  @Json(name = "traits")
  val remoteTraits: MasonryImageFooterTraits = MasonryImageFooterTraits(),
) : BaseWidgetModel {
  /**
   * Each override is set once at construction from its constructor counterpart; being declared in
   * the body, it takes no part in the data class's equals or copy.
   */
  override val id: String = remoteId
  override val type: String = remoteType
  override val moduleKey: String = module
  override val productIdentifier: String = remoteProductIdentifier
  override val attributes: MasonryImageFooterAttributes = remoteAttributes
  override val actions: List<MasonryWidgetActionsModel> = remoteActions
  override val traits: MasonryImageFooterTraits = remoteTraits
}
