/*
 * Holds one side-content entry for a text input as two optional strings, type and value.
 */
package life.league.masonry.data.model.node.component.textinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryInputSideContentResponse(
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val value: String? = null
)
