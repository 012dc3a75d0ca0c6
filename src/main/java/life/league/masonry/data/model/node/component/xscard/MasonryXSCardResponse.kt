/*
 * Describes one extra-small card node as Moshi reads it from JSON. The JSON keys actions,
 * namespace and states map onto the nodeAction, nameSpace and nodeStates overrides of
 * MasonryNodeResponse.
 */
package life.league.masonry.data.model.node.component.xscard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * Only type and properties have no defaults. A missing locatorId becomes an empty string, and the
 * other absent fields become null.
 */
@JsonClass(generateAdapter = true)
data class MasonryXSCardResponse(
    override val type: String,
    override val properties: MasonryXSCardPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
