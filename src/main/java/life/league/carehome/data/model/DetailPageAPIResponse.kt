/*
 * Holds one detail page decoded from JSON; @Json maps the snake_case keys, and every property has
 * a default, "" or an empty list, used when its key is absent.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailPageAPIResponse(
  val id: String = "",
  val title: String = "",
  val disclaimer: String = "",
  @Json(name = "disclaimer_icon_id")
  val disclaimerIconId: String = "",

  @Json(name = "footer_text")
  val footerText: String = "",

  @Json(name = "second_footer_text")
  val footerDescriptionText: String = "",

  @Json(name = "footer_action_text")
  val footerActionText: String = "",

  @Json(name = "footer_url")
  val footerUrl: String = "",

  @Json(name = "menu_items")
  val items: List<ItemAPIResponse> = emptyList(),
)
