package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.CompleteOverlay as CompleteOverlayDomain

/**
 * Every duration field except delay is required when this is read from JSON.
 */
@JsonClass(generateAdapter = true)
data class CompleteOverlay(
    val minDuration: Long,
    val maxDuration: Long,
    val delay: Long?
) {
    /**
     * Arguments are passed by position, so their order must match the domain constructor.
     */
    fun toDomain() = CompleteOverlayDomain(
        minDuration,
        maxDuration,
        delay
    )
}
