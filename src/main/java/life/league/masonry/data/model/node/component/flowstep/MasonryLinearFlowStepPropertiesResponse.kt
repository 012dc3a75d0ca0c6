/*
 * Holds an optional heading and heading level for a linear flow step; each defaults to null when
 * its JSON key is absent.
 */
package life.league.masonry.data.model.node.component.flowstep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryLinearFlowStepPropertiesResponse(
    @Json(name = "heading") val heading: String? = null,
    @Json(name = "headingLevel") val headingLevel: String? = null
) : MasonryNodePropertiesResponse()
