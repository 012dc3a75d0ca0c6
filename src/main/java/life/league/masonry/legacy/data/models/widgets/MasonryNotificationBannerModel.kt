/*
 * Holds one notification banner widget. id and type are required, while module, product
 * identifier, attributes and links default to empty values. The BaseWidgetModel properties are set
 * from the constructor values once at construction, and traits is always a new EmptyTraits.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNotificationBannerModel(
   @Json(name = "id")
   val remoteId: String,
   @Json(name = "type")
   val remoteType: String,
   @Json(name = "module")
   val module: String = "",
   @Json(name = "product_identifier")
   val remoteProductIdentifier: String = "",
   @Json(name = "attributes")
   val remoteAttributes: MasonryNotificationBannerAttributes = MasonryNotificationBannerAttributes(),
   @Json(name = "links")
   val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {
  override val id: String = remoteId
  override val type: String = remoteType
  override val productIdentifier: String = remoteProductIdentifier
  override val traits: EmptyTraits = EmptyTraits()
  override val attributes: MasonryNotificationBannerAttributes = remoteAttributes
  override val actions: List<MasonryWidgetActionsModel> = remoteActions
  override val moduleKey: String = module
}
