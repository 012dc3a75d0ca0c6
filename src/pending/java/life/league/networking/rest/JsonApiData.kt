package life.league.networking.rest

import com.squareup.moshi.JsonClass

import zk.c_2

/**
 * Single-field envelope whose value is serialized under the data key.
 */
@JsonClass(generateAdapter = true)
@c_2
class JsonApiData<out T>(val data: T)
