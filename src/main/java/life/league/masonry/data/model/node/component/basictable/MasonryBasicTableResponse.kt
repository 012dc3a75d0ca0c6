/*
 * Describes a basic table node as read from JSON: a required type string, table properties that
 * may be null, and an optional locator id, actions, states and theme configuration. Omitted
 * optional fields default to an empty locatorId or to null. The JSON keys actions and states map
 * to nodeAction and nodeStates.
 */
package life.league.masonry.data.model.node.component.basictable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryBasicTableResponse(
    @Json(name = "type")
    override val type: String,
    @Json(name = "properties")
    override val properties: MasonryBasicTablePropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
