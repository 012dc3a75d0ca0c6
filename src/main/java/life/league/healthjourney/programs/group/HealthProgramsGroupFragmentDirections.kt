/*
 * Builds the navigation directions used when leaving the health programs group screen. Each
 * companion factory returns a NavDirections that pairs a destination action id with an argument
 * Bundle. Only the group-to-details action is built in this file, by the nested data class. Every
 * other factory passes its arguments unchanged to the HealthJourneyNavGraphDirections factory of
 * the same name. A caller hands the result to navigation, which reads actionId and then arguments.
 */
package life.league.healthjourney.programs.group

import android.os.Bundle
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import androidx.navigation.NavDirections

/**
 * The constructor is private, so the class itself is never created; callers use only the companion
 * factories.
 */
class HealthProgramsGroupFragmentDirections private constructor() {
    public companion object {
        /**
         * Empty strings stand for an absent challenge id, program id or challenge type, and the
         * pulse check stays on unless false is passed. For example, passing only programId = "42"
         * yields challengeId "", programId "42", challengeType "", false and true.
         */
        public fun actionHealthProgramGroupFragmentToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true,
        ): NavDirections =
            ActionHealthProgramGroupFragmentToHealthProgramDetailsFragmentV2(challengeId,
                programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

        /**
         * With no category or carousel given, both values are passed on as null rather than
         * omitted.
         */
        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            healthProgramsCarousel: HealthProgramsCarousel? = null,
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(
                categoryId, healthProgramsCarousel)

        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true,
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
                challengeId, programId, challengeType, showDismissSuggestionButton,
                enablePulseCheck)

        public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
                NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * The title and description are required, while both counts are forwarded as -1 when the
         * caller supplies no number.
         */
        public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1,
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
                description, activeHealthCampaignNumber, healthCampaignLimit)

        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
                NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

        public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1,
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                description, activeHealthCampaignNumber, healthCampaignLimit)

        /**
         * Unlike the other details actions, this one takes no challenge fields: programId is
         * required and only the two flags have defaults.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
                showDismissSuggestionButton: Boolean = false,
                enablePulseCheck: Boolean = true): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId, showDismissSuggestionButton, enablePulseCheck)

        /**
         * This action carries no arguments, so only its action id matters to the caller.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
                NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()
    }

    /**
     * Being a data class, two instances with the same five fields compare equal and share a hash
     * code.
     */
    public data class ActionHealthProgramGroupFragmentToHealthProgramDetailsFragmentV2(
        val challengeId: String = "",
        val programId: String = "",
        val challengeType: String = "",
        val showDismissSuggestionButton: Boolean = false,
        val enablePulseCheck: Boolean = true,
    ) : NavDirections {
        /**
         * The action id is the same for every instance; only the Bundle differs between calls.
         */
        override val actionId: Int =
                R.id.action_healthProgramGroupFragment_to_healthProgramDetailsFragmentV2

        /**
         * The getter builds a new Bundle on every read, so changing one returned Bundle never
         * affects a later read. Each key is the property's own name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("challengeId", this.challengeId)
                result.putString("programId", this.programId)
                result.putString("challengeType", this.challengeType)
                // The booleans are written even when they hold their defaults, so the Bundle
                // always carries an explicit value for both flags.
                result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
                result.putBoolean("enablePulseCheck", this.enablePulseCheck)
                return result
            }
    }
}
