package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single widget configuration record.
 *
 * - [widgetId]   read from the JSON "id" field.
 * - [moduleKey]  read from the JSON "module" field.
 * - [widgetType] read from the JSON "type" field.
 */
@JsonClass(generateAdapter = true)
data class ConfigWidget(
    @Json(name = "id")     val widgetId:   String,
    @Json(name = "module") val moduleKey:  String,
    @Json(name = "type")   val widgetType: HomeWidgetType,
)
