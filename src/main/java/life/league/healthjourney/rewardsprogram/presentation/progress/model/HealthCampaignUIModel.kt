/*
 * Roots the sealed tree of progress UI models, each of which exposes its children. Also defines
 * statuses that carry an optional date-format string resource.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.model

import androidx.annotation.StringRes
import life.league.healthjourney.R

sealed interface HealthCampaignUIModel {
    val children: List<HealthCampaignUIModel>

    enum class Status(private val status: String, @param:StringRes val dateFormatRes: Int?) {
        ACTIVE(status = "active", R.string.health_journey_rewardsprogram_start_end_dates),
        COMPLETED(status = "completed", null),
        ENDED(status = "ended", R.string.health_journey_rewardsprogram_ended_date);

        companion object {
            /**
             * Exact string match, so null or unknown text returns null.
             */
            fun get(status: String?): Status? {
                return entries.find { it.status == status }
            }

            /**
             * Matches on the section's status string, so MISSED ("ended") returns ENDED and a null
             * section returns null.
             */
            fun get(section: ActivitiesSectionUIModel.Section?): Status? {
                return entries.find { it.status == section?.status }
            }
        }
    }
}
