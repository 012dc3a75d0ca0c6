/*
 * Result of an upload; a field missing from the JSON becomes an empty string.
 */
package life.league.core.content.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetContentResponse(
    @Json(name = "reference_id")
    val contentId: String = "",
    val error: String = ""
)
