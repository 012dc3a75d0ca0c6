package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonApiLinks(
    val self: String? = null,
    val first: String? = null,
    val last: String? = null,
    val prev: String? = null,
    val next: String? = null
)
