/*
 * Describes one tab read from JSON: title and id fall back to empty strings when absent, and
 * leadingIcon is nullable with no default.
 */
package life.league.masonry.data.model.node.component.tabs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeTabListItemResponse(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "leadingIcon")
    val leadingIcon: MasonryNodeTabLeadingIconResponse?,
)
