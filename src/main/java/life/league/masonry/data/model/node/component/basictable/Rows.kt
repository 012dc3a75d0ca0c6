/*
 * Holds one table row as a list of strings, read from the JSON key row.
 */
package life.league.masonry.data.model.node.component.basictable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rows(
    @Json(name = "row")
    val row: List<String>
)
