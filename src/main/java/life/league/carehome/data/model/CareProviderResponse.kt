/*
 * Holds one care provider as it appears in the JSON. Every field defaults to an empty string, so a
 * key missing from the JSON yields "" instead of an error.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter in this package reads and writes this class, using the defaults for
 * missing keys.
 */
@JsonClass(generateAdapter = true)
data class CareProviderResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "agentType") val agentType: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "iconUrl") val iconUrl: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "priceType") val priceType: String = "",
    @Json(name = "availabilityText") val availabilityText: String = "",
    @Json(name = "title") val title: String = ""
)
