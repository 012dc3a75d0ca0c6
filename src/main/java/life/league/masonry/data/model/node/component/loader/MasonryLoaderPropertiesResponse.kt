/*
 * Loader node properties read from JSON; the "type" key fills loaderType, which is an empty string
 * when the key is absent.
 */
package life.league.masonry.data.model.node.component.loader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryLoaderPropertiesResponse(
    @Json(name = "type")
    val loaderType: String = ""
) : MasonryNodePropertiesResponse()
