/*
 * Describes one metric card widget as read from JSON and exposes it through BaseWidgetModel. Only
 * remoteId and remoteType have no default; the other five fall back to empty strings, default
 * attributes and traits, or an empty list.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MasonryMetricCardModel(
  @Json(name = "id") public val remoteId: String,
  @Json(name = "type") public val remoteType: String,
  @Json(name = "module") public val module: String = "",
  @Json(name = "product_identifier") public val remoteProductIdentifier: String = "",
  @Json(name = "attributes") public val remoteAttributes: MasonryMetricCardAttributes = MasonryMetricCardAttributes(),
  @Json(name = "traits") public val remoteTraits: MasonryMetricCardTraits = MasonryMetricCardTraits(),
  @Json(name = "links") public val remoteActions: List<MasonryWidgetActionsModel> = emptyList(),
) : BaseWidgetModel {
  /**
   * Each override is copied once from its constructor property when the object is built. Because
   * both are vals, the pair always holds the same value.
   */
  override val id: String = remoteId

  override val type: String = remoteType

  override val moduleKey: String = module

  override val productIdentifier: String = remoteProductIdentifier

  override val attributes: MasonryMetricCardAttributes = remoteAttributes

  override val actions: List<MasonryWidgetActionsModel> = remoteActions

  override val traits: MasonryMetricCardTraits = remoteTraits
}
