/*
 * The error body of a failed request; JSON fields that are absent default to empty strings.
 */
package life.league.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestError(
    @Json(name = "error") val error: String = "",
    @Json(name = "error_description") val description: String = ""
)
