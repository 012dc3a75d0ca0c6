/*
 * Groups campaign UI nodes under a progress section and maps raw status strings onto sections.
 * Each section's status string then links it to a HealthCampaignUIModel.Status.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.model

import life.league.healthjourney.R

data class ActivitiesSectionUIModel(
    val section: Section,
    val inGroup: Boolean,
    override val children: List<HealthCampaignUIModel>,
) : HealthCampaignUIModel {
    enum class Section(
        private val values: List<String>,
        val status: String,
        val descriptionRes: Int,
    ) {
        AVAILABLE(
            listOf("active", "upcoming"),
            "active",
            R.string.health_journey_rewardsprogram_in_progress,
        ),
        COMPLETED(listOf("completed"), "completed", R.string.health_journey_rewardsprogram_completed),
        MISSED(listOf("removed", "expired"), "ended", R.string.health_journey_rewardsprogram_missed);

        companion object {
            /**
             * Scans entries in declaration order. For example, "expired" returns MISSED, while
             * null or an unlisted string such as "paused" matches nothing and falls back to
             * AVAILABLE.
             */
            fun get(status: String?): Section {
                for (entry in entries) {
                    if (status in entry.values) {
                        return entry
                    }
                }
                return AVAILABLE
            }
        }
    }
}
