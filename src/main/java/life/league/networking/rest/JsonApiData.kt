/*
 * Holds one value that is written to JSON under a data key.
 */
package life.league.networking.rest

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
@Deprecated("")
class JsonApiData<out T>(val data: T)
