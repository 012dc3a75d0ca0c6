/*
 * Holds a specialty entry read from JSON with Moshi, using the same keys as the chat entries.
 * Unlike them, pricing defaults to a new Pricing() here, so every key is optional.
 */
package life.league.carehome.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.core.model.Pricing

/**
 * Fields are declared in a different order from SalesforceChats, so positional construction
 * differs between the two.
 */
@JsonClass(generateAdapter = true)
data class Specialties(
    @Json(name = "agent_type")
    val agentType: String = "",
    @Json(name = "icon_url")
    val iconUrl: String = "",
    @Json(name = "provider_type")
    val providerType: String = "",
    @Json(name = "chat_provider_description")
    val chatProviderDescription: String = "",
    @Json(name = "has_provincial_coverage")
    val hasProvincialCoverage: Boolean = false,
    @Json(name = "chat_provider_title")
    val chatProviderTitle: String = "",
    @Json(name = "availability")
    val availability: String = "",
    @Json(name = "pricing")
    val pricing: Pricing = Pricing(),
    @Json(name = "url")
    val url: String = ""
)
