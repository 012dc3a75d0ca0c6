/*
 * Serializable model of a health need read from JSON, with snake_case keys for the URL slug and
 * the nudge banner, and a default for every property.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * rank defaults to Int.MAX_VALUE when the value is absent.
 */
@JsonClass(generateAdapter = true)
data class HealthNeed(
        val id: String = "",
        val name: String = "",
        val description: String = "",
        val rank: Int = Int.MAX_VALUE,
        @Json(name = "url_slug")
        val urlSlug: String = "",
        @Json(name = "health_concierge_nudge")
        val healthConciergeNudge: SpeechBubbleBanner? = null,
        val topics: List<Topic> = emptyList(),
        val recommendations: List<HealthNeedRecommendation> = emptyList(),
) : Serializable
