/*
 * Declares the JSON model of a linear flow navigator: colour, position, size, labels, an optional
 * progress bar and three optional buttons.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key may be absent from the JSON without failing the
 * parse.
 */
@JsonClass(generateAdapter = true)
data class LinearFlowNavigatorResponse(
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "position") val position: String? = null,
    @Json(name = "progressBar") val progressBar: LinearFlowNavigatorProgressBarResponse? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "accessibilityLabel") val accessibilityLabel: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "lastStepTrailingButton") val lastStepTrailingButton: LinearFlowNavigatorButtonResponse? = null,
    @Json(name = "leadingButton") val leadingButton: LinearFlowNavigatorButtonResponse? = null,
    @Json(name = "trailingButton") val trailingButton: LinearFlowNavigatorButtonResponse? = null,
)
