/*
 * Describes an action read from JSON: its type, analytics, optional namespace and payload, plus
 * follow-up actions for success, failure and exception that nest the same shape to any depth.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeActionResponse(
    val type: String,
    @Json(name = "analytics") val analyticsProperties: MasonryAnalyticsPropertiesResponse,
    @Json(name = "namespace") val nameSpace: String? = null,
    val payload: Map<String, Any?>? = null,
    val onSuccess: MasonryNodeActionResponse? = null,
    val onFailure: MasonryNodeActionResponse? = null,
    val onException: MasonryNodeActionResponse? = null,
)
