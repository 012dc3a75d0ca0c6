/*
 * Holds the parsed JSON form of a select-input node: a required type string and properties object,
 * plus four optional common node fields that default to null when absent. It plugs into the shared
 * node model through the MasonryNodeResponse base class.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * The actions, namespace and states keys map onto differently named Kotlin properties. The
 * companion adapter fails if type or properties is missing or null.
 */
@JsonClass(generateAdapter = true)
data class MasonrySelectInputResponse(
    override val type: String,
    override val properties: MasonrySelectInputPropertiesResponse,
    // Optional common properties
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
