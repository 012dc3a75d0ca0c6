/*
 * Widget response whose id and category default to empty strings, while type and attributes must
 * be supplied.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomMultiProgressBarWidgetResponse(
    val id: String = "",
    val category: String = "",
    val type: String,
    val attributes: MultiProgressBarWidgetAttributes,
)
