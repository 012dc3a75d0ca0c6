/*
 * Moshi's generated adapter decodes an outcome-suggestions JSON payload into this class, with
 * @Json mapping snake_case keys to camelCase properties.
 */
package life.league.health.outcomes.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutcomesSuggestions(
    val description: String? = "",
    @Json(name = "primary_cta_url")
    val primaryActionUrl: String = "",
    @Json(name = "primary_cta")
    val primaryCta: String = "",
    @Json(name = "screen_title")
    val screenTitle: String = "",
    @Json(name = "secondary_cta")
    val secondaryCta: String = "",
    val subtitle: String = "",
    val suggestions: List<Suggestion> = emptyList(),
    @Json(name = "suggestions_title")
    val suggestionsTitle: String = "",
    val title: String = ""
)
