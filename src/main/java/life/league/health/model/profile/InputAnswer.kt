/*
 * Describes one input answer that Moshi reads through a generated adapter, with optional fields
 * defaulting to empty or null values.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.util.DateUtils
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InputAnswer(
  val id: String,
  val type: Type,
  @Json(name = "placeholder_test") val placeholderText: String = "",
  @Json(name = "answer_caption") val answerCaption: String = "",
  @Json(name = "default_unit") val defaultUnit: InputUnit? = null,
  @Json(name = "unit_options") val unitOptions: List<InputUnit> = emptyList(),
  var value: Any? = null,
  @Json(name = "value_unit_type") var valueUnitType: String? = null
): Serializable {
  init {
    // This runs on every construction, so a DATE answer's value is replaced by the result of
    // parsing its string form. Other types keep the value as given.
    if (value != null && type == Type.DATE) {
      value = DateUtils.parseISO8601(value.toString())
    }
  }

  @JsonClass(generateAdapter = false)
  enum class Type {
    @Json(name = "date") DATE,
    @Json(name = "string") STRING,
    @Json(name = "number") NUMBER
  }
}
