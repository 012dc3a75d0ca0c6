/*
 * Declares two socket message requests whose properties Moshi serializes under snake_case JSON
 * keys, each tagging itself with a fixed request name passed to MessageRequest.
 */
package life.league.masonry.legacy.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

class MasonryAPI {

    @JsonClass(generateAdapter = true)
    data class MasonryConfigRequest(
        @Json(name = "user_id") val userId: String,
        @Json(name = "type") val appId: String,
        @Json(name = "version") val version: Int,
        @Json(name = "api_params") val params: Map<String, Any>
    ): MessageRequest("get_widget_container")

    /**
     * Unlike the container request, params here is a plain string that defaults to empty when
     * omitted.
     */
    @JsonClass(generateAdapter = true)
    data class WidgetDataRequest(
        @Json(name = "user_id") val userId: String,
        @Json(name = "widget_id") val widgetId: String,
        @Json(name = "version") val version: Int,
        @Json(name = "api_params") val params: String = ""
    ) : MessageRequest("get_widget_data")
}
