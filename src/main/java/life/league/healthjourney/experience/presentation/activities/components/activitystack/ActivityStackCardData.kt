/*
 * Holds one stack card's journey item, which Moshi reads from and writes to the JSON key
 * "attributes".
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

import com.squareup.moshi.JsonClass
import life.league.healthjourney.experience.data.models.response.HealthJourneyItem

@JsonClass(generateAdapter = true)
data class ActivityStackCardData(
    val attributes: HealthJourneyItem
)
