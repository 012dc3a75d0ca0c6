package life.league.networking.rest

import com.squareup.moshi.JsonClass

import zk.c_2

/**
 * Same single data envelope as JsonApiData, kept as its own response type.
 */
@JsonClass(generateAdapter = true)
@c_2
class JsonApiResponse<out T>(val data: T)
