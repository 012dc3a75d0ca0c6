/*
 * Holds the mini cards under the items key, an empty list when the key is absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTwoUpCardAttributes(
  @Json(name = "items")
  val items: List<MasonryMiniCardModel> = listOf()
) : MasonryWidgetRemoteAttributes
