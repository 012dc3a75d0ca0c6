/*
 * Holds the two request bodies, each with one string field, and passes a fixed message name to
 * MessageRequest: "get_widget_container" or "get_widget_data".
 */
package life.league.carehome.data.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.socket.MessageRequest

class GetCareHomeAPI {
    @JsonClass(generateAdapter = true)
    data class CareHomeConfigRequest(@Json(name = "type") val appId: String) : MessageRequest("get_widget_container")

    @JsonClass(generateAdapter = true)
    data class WidgetDataRequest(@Json(name = "widget_id") val widgetId: String) : MessageRequest("get_widget_data")
}
