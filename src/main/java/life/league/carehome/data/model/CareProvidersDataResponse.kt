/*
 * Wraps the list of care providers sent under the "data" key.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null "data" key gives a null list, so callers have to handle null before mapping.
 */
@JsonClass(generateAdapter = true)
data class CareProvidersDataResponse(
    @Json(name = "data") val data: List<CareProviderResponse>? = null
)
