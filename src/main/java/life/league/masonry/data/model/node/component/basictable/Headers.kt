/*
 * Holds one table header entry as two required strings, id and name, which Moshi reads and writes
 * through a generated adapter.
 */
package life.league.masonry.data.model.node.component.basictable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Headers(
    @Json(name = "id")
    val id:String,
    @Json(name = "name")
    val name:String
)
