/*
 * Models when something takes effect: a start-to-end period, a single date-time, or an unsupported
 * marker. Each is tagged with a Type whose label equals its JSON name.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

sealed class EffectiveTimeResponse(val type: Type) {

  @JsonClass(generateAdapter = false)
  enum class Type(val label: String) {
    @Json(name = "period")
    PERIOD("period"),

    @Json(name = "dateTime")
    DATE_TIME("dateTime"),

    @Json(name = "unsupported")
    UNSUPPORTED("unsupported")
  }

  @JsonClass(generateAdapter = true)
  data class Period(val start: Date, val end: Date): EffectiveTimeResponse(Type.PERIOD)

  @JsonClass(generateAdapter = true)
  data class DateTime(val dateTime: Date): EffectiveTimeResponse(Type.DATE_TIME)

  /**
   * Carries no data, so one shared instance stands for every unsupported value.
   */
  object Unsupported: EffectiveTimeResponse(Type.UNSUPPORTED)
}
