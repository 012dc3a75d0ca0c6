/*
 * Describes a video node for JSON parsing. type and properties have no defaults and so must be
 * supplied. The optional keys actions, namespace, states and themeConfiguration default to null,
 * and the first three map onto nodeAction, nameSpace and nodeStates.
 */
package life.league.masonry.data.model.node.component.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryVideoResponse(
  override val type: String,
  override val properties: MasonryVideoPropertiesResponse,

  @Json(name = "actions")
  override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,

  @Json(name = "namespace")
  override val nameSpace: String? = null,

  @Json(name = "states")
  override val nodeStates: MasonryNodeStatesResponse? = null,

  @Json(name = "themeConfiguration")
  override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
