/*
 * Models one large-card node read from JSON: a required type, nullable card properties, and five
 * more fields that take declared defaults when their keys are absent.
 */
package life.league.masonry.data.model.node.component.largecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryLargeCardResponse(
    override val type: String,
    override val properties: MasonryLargeCardPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
