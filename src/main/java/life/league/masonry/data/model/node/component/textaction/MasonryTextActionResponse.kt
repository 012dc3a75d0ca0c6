/*
 * Describes a text action node as read from JSON: type and properties are required, while actions,
 * namespace, states and theme configuration are optional and default to null.
 */
package life.league.masonry.data.model.node.component.textaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * Overrides the node members of MasonryNodeResponse, so code that handles generic nodes reads
 * these values; properties is typed to the text action properties specifically.
 */
@JsonClass(generateAdapter = true)
data class MasonryTextActionResponse(
    override val type: String,
    override val properties: MasonryTextActionPropertiesResponse,
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
