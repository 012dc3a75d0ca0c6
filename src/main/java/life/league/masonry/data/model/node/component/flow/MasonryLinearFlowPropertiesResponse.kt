/*
 * Holds the properties of a linear flow node: heading text and level, the current step, whether
 * the flow is a form, and its navigator, all optional in JSON.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * currentStepIndex defaults to 0 when absent but becomes null when the JSON sends null.
 */
@JsonClass(generateAdapter = true)
data class MasonryLinearFlowPropertiesResponse(
    @Json(name = "heading") val heading: String? = null,
    @Json(name = "headingLevel") val headingLevel: String? = null,
    @Json(name = "currentStepIndex") val currentStepIndex: Int? = 0,
    @Json(name = "isForm") val isForm: Boolean = false,
    @Json(name = "navigator") val navigator: LinearFlowNavigatorResponse? = null,
) : MasonryNodePropertiesResponse()
