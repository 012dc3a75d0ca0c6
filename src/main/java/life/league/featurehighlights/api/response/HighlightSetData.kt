/*
 * Highlight set model; a missing title or list becomes empty.
 */
package life.league.featurehighlights.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightSetData(
    val highlights: List<Highlight> = emptyList(),
    val title: String = "",
)
