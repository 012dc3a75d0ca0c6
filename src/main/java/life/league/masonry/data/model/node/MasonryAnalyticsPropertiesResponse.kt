/*
 * Models an analytics event read from JSON: its name comes from event_name and its parameters from
 * payload, and each gets a default when absent.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryAnalyticsPropertiesResponse(
    @Json(name = "event_name")
    val eventName: String = "",
    @Json(name = "payload")
    val parameters: Map<String, Any?> = emptyMap()
)
