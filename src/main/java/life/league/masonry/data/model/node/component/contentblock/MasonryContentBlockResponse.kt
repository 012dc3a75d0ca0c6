package life.league.masonry.data.model.node.component.contentblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * A node response representing a content block component.
 *
 * @property type The type of this node.
 * @property properties The content block properties of this node.
 * @property locatorId A locator ID for this node.
 * @property nodeAction A map of actions for this node.
 * @property nameSpace The namespace for this node.
 * @property nodeStates The node states for this node.
 * @property themeConfiguration The theme configuration for this node.
 */
@JsonClass(generateAdapter = true)
data class MasonryContentBlockResponse(
    override val type: String,
    override val properties: MasonryContentBlockPropertiesResponse?,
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
