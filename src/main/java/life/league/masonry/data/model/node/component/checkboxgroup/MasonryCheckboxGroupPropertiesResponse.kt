/*
 * Holds a checkbox group node's properties as read from JSON, with each key mapped to a field
 * whose default applies when the key is absent.
 */
package life.league.masonry.data.model.node.component.checkboxgroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

/**
 * Only disabled is non-null; every other field may be null.
 */
@JsonClass(generateAdapter = true)
data class MasonryCheckboxGroupPropertiesResponse(
  @Json(name = "formFieldProperties") val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,
  @Json(name = "value") val value: List<String>? = null,
  @Json(name = "layout") val layout: String? = null,
  @Json(name = "options") val options: List<MasonryCheckboxGroupOptionPropertiesResponse>? = null,
  @Json(name = "disabled") val disabled: Boolean = false,
) : MasonryNodePropertiesResponse()
