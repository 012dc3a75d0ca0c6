/*
 * Describes the properties of a basic table node. JSON must supply the table name, the header list
 * and the row list. The border flag and the header background colour fall back to true and
 * "secondary" when absent.
 */
package life.league.masonry.data.model.node.component.basictable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryBasicTablePropertiesResponse(
    @Json(name = "tableName")
    val tableName: String,
    @Json(name = "hasBorder")
    val hasBorder: Boolean? = true,
    @Json(name = "headerBackgroundColor")
    val headerBackgroundColor: String? = "secondary",
    @Json(name = "headers")
    val headers: List<Headers>,
    @Json(name = "rows")
    val rows: List<Rows>
) : MasonryNodePropertiesResponse()
