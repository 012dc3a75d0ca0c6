/*
 * Holds one labelled numeric choice, with both properties required and non-null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueOptionResponse(
    val label: String,
    val value: Float
)
