/*
 * Socket request for the get_widget_data message, sending both required ids under the snake_case
 * keys user_id and widget_id.
 */
package life.league.healthjourney.experience.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
data class MasonryWidgetDataRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "widget_id") val widgetId: String,
) : MessageRequest("get_widget_data")
