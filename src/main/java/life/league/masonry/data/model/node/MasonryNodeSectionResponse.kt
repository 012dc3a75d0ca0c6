/*
 * Holds one named section of nodes, read from a JSON:API relationship of type "node-data"; items
 * is empty when absent.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class MasonryNodeSectionResponse(
    val id: String,
    val name: String,
    @Json(name = "nodes")
    @field:JsonApiRelationship(type = "node-data")
    val items: List<MasonryDataResponse> = emptyList()
)
