/*
 * Describes a horizontal layout node as received in JSON, pairing its type and optional properties
 * with the node fields that MasonryNodeResponse declares. The JSON keys actions, namespace and
 * states map onto the differently named nodeAction, nameSpace and nodeStates. A missing locatorId
 * becomes an empty string, and the other optional fields become null.
 */
package life.league.masonry.data.model.node.component.horizontallayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryHorizontalLayoutResponse(
    override val type: String,
    override val properties: MasonryHorizontalLayoutPropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
