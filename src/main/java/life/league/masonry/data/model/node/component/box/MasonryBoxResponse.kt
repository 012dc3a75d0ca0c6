/*
 * Describes a box node as received in JSON. type and properties have no defaults, and locatorId
 * falls back to an empty string. The keys actions, namespace, states and themeConfiguration fill
 * nodeAction, nameSpace, nodeStates and themeConfiguration, which default to null. The class
 * overrides these members of MasonryNodeResponse.
 */
package life.league.masonry.data.model.node.component.box

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryBoxResponse(
    override val type: String,

    override val properties: MasonryBoxPropertiesResponse?,

    @Json(name = "locatorId")
    override val locatorId: String = "",

    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,

    @Json(name = "namespace")
    override val nameSpace: String? = null,

    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,

    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
