/*
 * Moshi-serialized JSON:API error entry; every field has a default, so any key may be missing from
 * the JSON.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonApiError(
    val id: String = "",
    val status: Int = 0,
    val title: String = "",
    val code: String = "",
    val detail: String = "",
    val meta: Map<String, Any> = emptyMap()
)
