package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Raw widget configuration record as decoded from JSON, with the widget type kept as a string.
 */
@JsonClass(generateAdapter = true)
data class ConfigWidgetResponse(
    @Json(name = "id")     val widgetId:   String,
    @Json(name = "module") val moduleKey:  String,
    @Json(name = "type")   val widgetType: String,
)
