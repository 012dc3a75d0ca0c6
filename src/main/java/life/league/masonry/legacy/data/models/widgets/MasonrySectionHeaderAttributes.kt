/*
 * Holds a section header's heading from the JSON key "heading", which is empty when the key is
 * absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySectionHeaderAttributes(
    @Json(name = "heading")
    val heading: String = ""
) : MasonryWidgetRemoteAttributes
