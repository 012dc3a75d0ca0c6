/*
 * Groups a node's id, type and node with its sections, meta and links. Absent sections become an
 * empty list and absent meta or links become null, while id, type and node have no defaults.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class MasonryDataResponse(
    val id: String,
    val type: String,
    val node: MasonryNodeResponse,
    @JsonApiRelationship(type = "node-section")
    val sections: List<MasonryNodeSectionResponse> = emptyList(),
    @Json(name = "meta")
    val nodeMeta: MasonryNodeMetaResponse? = null,
    val links: MasonryNodeLinksResponse? = null,
)
