/*
 * Holds the accordion's display settings read from JSON. The key "heading" maps to headingText.
 * Default values let any key be left out of the JSON.
 */
package life.league.masonry.data.model.node.component.accordion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryAccordionPropertiesResponse(
    @Json(name = "heading") val headingText: String = "",
    @Json(name = "headingSize") val headingSize: String? = null,
    @Json(name = "dividerPosition") val dividerPosition: String = "",
    @Json(name = "isExpanded") val isExpanded: Boolean = false
) : MasonryNodePropertiesResponse()
