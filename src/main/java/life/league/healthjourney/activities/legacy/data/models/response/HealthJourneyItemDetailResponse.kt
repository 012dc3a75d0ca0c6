/*
 * Wraps one health activity detail with optional redirect and message fields; Moshi generates its
 * adapter, and a missing "health_activity" key yields a HealthJourneyItemDetail built entirely
 * from defaults.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthJourneyItemDetailResponse(
    @Json(name = "health_activity") val healthJourneyItemDetail: HealthJourneyItemDetail =
        HealthJourneyItemDetail(),
    @Json(name = "redirect_link") val redirectLink: String? = null,
    @Json(name = "message_type") val messageType: String? = null,
    @Json(name = "message_id") val messageId: String? = null,
)
