/*
 * Carries the health profile payload: text fields default to empty strings and nested sections to
 * null when the JSON omits them, with Moshi's generated adapter mapping snake_case keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

/**
 * Moshi has no built-in Date adapter, so decoding last_updated_date needs one registered on the
 * Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class HealthProfile(
    val disclaimer: String = "",
    val title: String = "",
    val content: String = "",
    @Json(name = "health_need_summary")
    val healthNeedSummary: HealthNeedSummary? = null,
    @Json(name = "health_concierge_nudge")
    val healthConciergeNudge: SpeechBubbleBanner? = null,
    val feedback: Feedback? = null,
    @Json(name = "empty_state")
    val emptyState: EmptyState? = null,
    @Json(name = "dimensions_of_health")
    val dimensionsOfHealth: DimensionsOfHealth? = null,
    @Json(name = "content_provider")
    val contentProvider: Modal? = null,
    @Json(name = "disclaimer_modal")
    val disclaimerModal: Modal? = null,
    @Json(name = "module_id")
    val moduleId: String = "",
    @Json(name = "last_updated_date")
    val LastUpdatedDate: Date? = null,
) : Serializable
