/*
 * Holds only the required node id list, tagged with JSON:API type un-dismiss.
 */
package life.league.masonry.data.model.action.dismiss

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "un-dismiss")
data class MasonryNodeUndismissRequest(
    @Json(name = "nodeIds") val nodeIds: List<String>
)
