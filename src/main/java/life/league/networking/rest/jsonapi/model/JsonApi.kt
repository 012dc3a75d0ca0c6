/*
 * Moshi-serialized JSON:API version member; version falls back to "1.0" when the key is absent.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonApi(val version: String = "1.0")
