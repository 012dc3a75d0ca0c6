/*
 * Describes one step node of a flow as read from JSON: a required type, optional linear-flow step
 * properties, and node fields from MasonryNodeResponse. Several of these fields are read under
 * other JSON keys, such as actions, namespace and states. An absent locatorId becomes an empty
 * string, and the other defaulted fields become null.
 */
package life.league.masonry.data.model.node.component.flowstep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryFlowStepResponse(
    override val type: String,
    override val properties: MasonryLinearFlowStepPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
