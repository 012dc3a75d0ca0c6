package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The custom widget payload: the graph's attributes are required.
 */
@JsonClass(generateAdapter = true)
data class CustomVerticalStackBarGraphWidgetResponse(
    @Json(name = "attributes") val attributes: VerticalStackBarGraphAttributes,
)
