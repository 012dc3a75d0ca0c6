/*
 * Top-level config response, whose JSON body must carry a non-null "data" object.
 */
package life.league.server.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponseModel(
    val data: ConfigDataModel
)
