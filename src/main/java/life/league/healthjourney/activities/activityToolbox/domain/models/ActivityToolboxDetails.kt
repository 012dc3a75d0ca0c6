/*
 * Holds one activity as loaded for display: its pages of components, its status, and its exit and
 * removal rules. Derived properties combine fields: canBeRemoved needs both the private removable
 * flag and ACTIVE status, and exitType turns an optional warning into one of two exit kinds.
 * Status.from maps raw status text to the enum and logs text it cannot match.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models

import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import java.util.Locale

data class ActivityToolboxDetails(
    val id: String = "",
    val activityId: String = "",
    val status: Status = Status.UNKNOWN,
    val name: String = "",
    val author: String = "",
    val headerImageUrl: String = "",
    val customWarning: CustomWarning? = null,
    val pages: List<Page> = listOf(),
    private val removable: Boolean = false,
    val hideProgressNumbers: Boolean = false,
    val completeOverlay: CompleteOverlay? = null,
    val frontOfTheLineActivity: Boolean = false,
    val campaignId: String = "",
    val campaignName: String? = null,
    val userHealthCampaignId: String = "",
    val userHealthCampaignType: String = "",
    val userHealthCampaignCampaignId: String = "",
    val userHealthCampaignCampaignType: String = "",
) {
    /**
     * Scans pages in order and returns true at the first page holding any input component,
     * whatever its value type; with no pages, or none with inputs, it returns false.
     */
    fun hasInputComponents(): Boolean {
        pages.forEach { page ->
            if (page.components.any { it is ActivityToolboxInputComponent<*> }) {
                return true
            }
        }
        return false
    }

    /**
     * True only when the removable flag is set and the status is ACTIVE, so a removable COMPLETED
     * activity yields false.
     */
    val canBeRemoved: Boolean
        get() = removable && status == Status.ACTIVE

    /**
     * A non-null customWarning yields a CustomExit wrapping it; null yields DefaultExit.
     */
    val exitType: ExitType
        get() = customWarning?.let { ExitType.CustomExit(it) } ?: ExitType.DefaultExit

    sealed interface ExitType {
        data class CustomExit(val customWarning: CustomWarning) : ExitType
        object DefaultExit : ExitType
    }

    enum class Status(val status: String) {
        // Default status for when activity is initialised but hasn't had a value set for some reason
        UNKNOWN(""),

        ACTIVE("active"),

        UPCOMING("upcoming"),

        EXPIRED("expired"),

        REMOVED("removed"),

        COMPLETED("completed");

        companion object {
            /**
             * Matches ignoring case, lowercasing under Locale.ROOT so the device locale cannot
             * change the result; "Active" gives ACTIVE, while "paused" matches nothing, falls back
             * to UNKNOWN and is logged.
             */
            fun from(status: String): Status = (entries
                .firstOrNull { it.status.lowercase(Locale.ROOT) == status.lowercase(Locale.ROOT) }
                ?: UNKNOWN)
                .also {
                    if (it == UNKNOWN) ActivityLogger.e("ActivityToolbox", "Unknown activity status received from API: $status")
                }
        }

        val isCompletable: Boolean
            get() = this == ACTIVE
    }


}
