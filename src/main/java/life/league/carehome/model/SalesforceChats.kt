/*
 * Holds one chat provider entry read from JSON with Moshi, where each field maps to a snake_case
 * key and every field except pricing falls back to an empty string or false when its key is
 * absent.
 */
package life.league.carehome.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.core.model.Pricing

/**
 * Pricing has no default, so a JSON object without a "pricing" key cannot be turned into this
 * class.
 */
@JsonClass(generateAdapter = true)
data class SalesforceChats(
    @Json(name = "agent_type")
    val agentType: String = "",
    @Json(name = "icon_url")
    val iconUrl: String = "",
    @Json(name = "provider_type")
    val providerType: String = "",
    @Json(name = "chat_provider_description")
    val chatProviderDescription: String = "",
    @Json(name = "chat_provider_title")
    val chatProviderTitle: String = "",
    @Json(name = "availability")
    val availability: String = "",
    @Json(name = "pricing")
    val pricing: Pricing,
    @Json(name = "url")
    val url: String = "",
    @Json(name = "has_provincial_coverage")
    val hasProvincialCoverage: Boolean = false
)
