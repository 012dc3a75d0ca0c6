/*
 * Describes the campaign an activity card belongs to; id and name default to empty, and every
 * other field defaults to null.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2

import java.util.Date

internal data class JourneyActivityCardCampaign(
    val id: String = "",
    val name: String = "",
    val startDate: Date? = null,
    val type: String? = null,
    val status: String? = null,
    val qualifiesForRewardProgram: Boolean? = null,
)
