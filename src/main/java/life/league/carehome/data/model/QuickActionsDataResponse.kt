/*
 * Envelope for a data array; an absent data key yields an empty list.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionsDataResponse(
    @Json(name = "data") val data: List<QuickActionsResponse> = emptyList(),
)
