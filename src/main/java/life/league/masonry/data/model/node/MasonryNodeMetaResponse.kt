/*
 * Wraps an optional properties object read from the getNode key, which is null when the key is
 * absent.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeMetaResponse(
    @Json(name ="getNode") val getNodeProperties: MasonryNodeMetaPropertiesResponse? = null
)
