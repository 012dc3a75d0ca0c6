/*
 * Holds the raw properties of a select-input node as read from JSON, with one nullable list of
 * options. The JsonClass annotation makes Moshi use the generated adapter in the sibling file.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

/**
 * Every parameter has a default, so any key may be absent from the JSON. disabled is the only
 * non-null field.
 */
@JsonClass(generateAdapter = true)
public data class MasonrySelectInputPropertiesResponse(
  @Json(name = "formFieldProperties")
  public val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,
  @Json(name = "value")
  public val `value`: String? = null,
  @Json(name = "disabled")
  public val disabled: Boolean = false,
  @Json(name = "placeholder")
  public val placeholder: String? = null,
  @Json(name = "options")
  public val options: List<MasonrySelectInputOptionPropertiesResponse>? = null
) : MasonryNodePropertiesResponse()
