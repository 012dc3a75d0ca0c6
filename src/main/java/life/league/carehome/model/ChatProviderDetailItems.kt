/*
 * Holds one chat provider entry read from JSON. Every field except pricing has a default, so a
 * payload may leave those keys out. Pricing has no fallback and must be present.
 */
package life.league.carehome.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.core.model.Pricing

@JsonClass(generateAdapter = true)
data class ChatProviderDetailItems(

	@Json(name="chat_provider_title")
	val chatProviderTitle: String = "",

	@Json(name="agent_type")
	val agentType: String = "",

	@Json(name="icon_url")
	val iconUrl: String = "",

	@Json(name="chat_provider_description")
	val chatProviderDescription: String = "",

	@Json(name="provider_type")
	val providerType: String = "",

	@Json(name="url")
	val url: String = "",

	@Json(name="pricing")
	val pricing: Pricing,

	@Json(name="availability")
	val availability: String = "",

	@Json(name="has_provincial_coverage")
	val hasProvincialCoverage: Boolean = false
)
