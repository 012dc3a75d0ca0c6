/*
 * Declares the response model for a progress-bar node, pairing a required type string and nullable
 * properties with the node metadata shared through MasonryNodeResponse.
 */
package life.league.masonry.data.model.node.component.gdsprogressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse

/**
 * The actions, namespace and states keys map to differently named properties, and their defaults,
 * like locatorId's, let those keys be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class MasonryGDSProgressBarResponse(
  override val type: String,
  override val properties: MasonryGDSProgressBarPropertiesResponse?,
  @Json(name = "locatorId") override val locatorId: String = "",
  @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
  @Json(name = "namespace") override val nameSpace: String? = null,
  @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
) : MasonryNodeResponse()
