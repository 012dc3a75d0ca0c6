/*
 * Describes one product card node as read from JSON, pairing its type with the card properties and
 * the node's action, state, namespace and theme data.
 */
package life.league.masonry.data.model.node.component.productcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryProductCardResponse(
    override val type: String,
    override val properties: MasonryProductCardPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
