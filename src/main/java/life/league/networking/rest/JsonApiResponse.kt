package life.league.networking.rest

import com.squareup.moshi.JsonClass


/**
 * Same single data envelope as JsonApiData, kept as its own response type.
 */
@JsonClass(generateAdapter = true)
@Deprecated("")
class JsonApiResponse<out T>(val data: T)
