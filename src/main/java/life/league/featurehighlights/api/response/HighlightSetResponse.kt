/*
 * Top-level response wrapper; the set sits under the required JSON key data.
 */
package life.league.featurehighlights.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightSetResponse(
    @Json(name = "data")
    val highlightSetData: HighlightSetData,
)
