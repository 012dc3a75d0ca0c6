/*
 * Builds the navigation actions that leave the activity details router screen. Two nested data
 * classes each pair a fixed action id with a Bundle built from their own properties. The companion
 * object's factory functions return them as NavDirections. The first two factories create those
 * nested classes, while the rest forward their arguments unchanged to
 * HealthJourneyNavGraphDirections. The private constructor leaves the companion functions as the
 * only way in.
 */
package life.league.healthjourney.activities.router

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

class ActivityDetailsRouterFragmentDirections private constructor() {
    /**
     * Direction to the dynamic activity screen, where only activityId is required; omitted values
     * fall back to campaignId null and enrolUser true.
     */
    data class ActionActivityDetailsRouterFragmentToHealthJourneyDynamicActivityFragment(
        val activityId: String,
        val campaignId: String? = null,
        val enrolUser: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_activityDetailsRouterFragment_to_healthJourneyDynamicActivityFragment

        /**
         * A new Bundle is built on every read, so changing the data class's fields after creation
         * is not possible and each read reflects the same values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("activityId", this.activityId)
                // A null campaignId is still stored under its key, so the receiver sees the key
                // present with a null value rather than missing.
                result.putString("campaignId", this.campaignId)
                result.putBoolean("enrolUser", this.enrolUser)
                return result
            }
    }

    /**
     * Direction to the legacy activity screen, where every argument is optional and defaults to
     * null.
     */
    data class ActionActivityDetailsRouterFragmentToHealthJourneyActivityFragment(
        val healthJourneyItemId: String? = null,
        val campaignId: String? = null,
        val activityId: String? = null,
        val campaignType: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_activityDetailsRouterFragment_to_healthJourneyActivityFragment

        /**
         * All four keys are always written, including those whose values are null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("healthJourneyItemId", this.healthJourneyItemId)
                result.putString("campaignId", this.campaignId)
                result.putString("activityId", this.activityId)
                result.putString("campaignType", this.campaignType)
                return result
            }
    }

    companion object {
        /**
         * Wraps the nested data class but returns it typed as NavDirections, so callers cannot
         * read the individual fields without a cast.
         */
        public fun actionActivityDetailsRouterFragmentToHealthJourneyActivityFragment(
            healthJourneyItemId: String? = null,
            campaignId: String? = null,
            activityId: String? = null,
            campaignType: String? = null,
        ): NavDirections = ActionActivityDetailsRouterFragmentToHealthJourneyActivityFragment(healthJourneyItemId,
            campaignId, activityId, campaignType)

        /**
         * Called by ActivityDetailsRouterViewModel with only activityId, which yields campaignId
         * null and enrolUser true in the Bundle.
         */
        public fun actionActivityDetailsRouterFragmentToHealthJourneyDynamicActivityFragment(
            activityId: String,
            campaignId: String? = null,
            enrolUser: Boolean = true,
        ): NavDirections = ActionActivityDetailsRouterFragmentToHealthJourneyDynamicActivityFragment(activityId,
            campaignId, enrolUser)

        /**
         * From here on, each function delegates to the graph-wide action of the same name and
         * passes its arguments in declaration order, so the defaults declared here are what gets
         * forwarded when a caller omits an argument.
         */
        public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
                NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            healthProgramsCarousel: HealthProgramsCarousel? = null,
        ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
            healthProgramsCarousel)

        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true,
        ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
            programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

        /**
         * Title and description must be supplied, while both counts fall back to -1 when omitted.
         */
        public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1,
        ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
            description, activeHealthCampaignNumber, healthCampaignLimit)

        public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
                    showDismissSuggestionButton, enablePulseCheck)


        /**
         * Takes no arguments, so the resulting direction carries only its action id.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1,
        ): NavDirections =
                HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                    description, activeHealthCampaignNumber, healthCampaignLimit)
    }
}
