/*
 * Builds the navigation actions that can be taken from the multi-step item completion screen, each
 * as a NavDirections value pairing an action id with an argument Bundle. One nested data class
 * holds an item detail and a step index and packs them into a Bundle when its arguments are read.
 * The companion object is the entry point: its last factory builds that data class, and the others
 * pass their parameters unchanged to the matching HealthJourneyNavGraphDirections factory.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * object's functions.
 */
class MultiStepHealthJourneyItemCompletionFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal item detail and step compare equal, as do their
     * hash codes.
     */
    data class ActionMultiStepHealthJourneyItemCompletionFragmentToLeaveHealthJourneyActivityConfirmationFragment(
        val healthJourneyDetailItem: HealthJourneyItemDetail,
        val currentStep: Int
    ) : NavDirections {
        /**
         * Action id from the generated R class; it selects the navigation action this instance
         * stands for.
         */
        override val actionId: Int = R.id.action_multiStepHealthJourneyItemCompletionFragment_to_leaveHealthJourneyActivityConfirmationFragment

        /**
         * The getter builds a new Bundle on each read, so changes made to one returned Bundle do
         * not show up in later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs at runtime on the declared class. If it implements both
                // interfaces, the Parcelable branch wins because it is tested first.
                if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
                    result.putParcelable("healthJourneyDetailItem",
                            this.healthJourneyDetailItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
                    result.putSerializable("healthJourneyDetailItem",
                            this.healthJourneyDetailItem as Serializable)
                } else {
                    // Reached only when the class implements neither interface. The exception is
                    // thrown when arguments are read, not when the action object is built.
                    throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The keys "healthJourneyDetailItem" and "currentStep" are fixed strings, so
                // renaming either changes what the Bundle carries.
                result.putInt("currentStep", this.currentStep)
                return result
            }
    }

    companion object {
        /**
         * Omitted arguments fall back to empty strings, false for the dismiss button and true for
         * the pulse check, and are forwarded as they are.
         */
        fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ):
                NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
                programId,
                challengeType,
                showDismissSuggestionButton,
                enablePulseCheck)

        /**
         * Both arguments are nullable and default to null, so a call with no arguments forwards
         * two nulls.
         */
        fun actionHealthProgramLibraryToHealthProgramCategoryFragment(
            categoryId: String? = null,
            healthProgramsCarousel: HealthProgramsCarousel? = null
            ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId, healthProgramsCarousel)

        fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
            content: FullScreenContent
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * Omitted counts default to -1 and are passed on unchanged; for example, calling with only
         * a title and description forwards -1 and -1.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                description,
            activeHealthCampaignNumber,
            healthCampaignLimit)

        fun actionHealthProgramLibraryToHealthProgramsGroupFragment(
            type: String? = null
        ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(
            type
        )

        fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true
        ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId,
            showDismissSuggestionButton,
            enablePulseCheck
        )

        fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1
        ): NavDirections =
            HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
                description,
                activeHealthCampaignNumber,
                healthCampaignLimit)

        /**
         * Takes no arguments and simply returns the graph-level action.
         */
        fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment(
        ): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

        /**
         * Wraps its two parameters in the nested data class, so the Bundle is not built until
         * arguments is read.
         */
        fun actionMultiStepHealthJourneyItemCompletionFragmentToLeaveHealthJourneyActivityConfirmationFragment(
            healthJourneyDetailItem: HealthJourneyItemDetail,
            currentStep: Int
        ): NavDirections =
                ActionMultiStepHealthJourneyItemCompletionFragmentToLeaveHealthJourneyActivityConfirmationFragment(healthJourneyDetailItem,
                        currentStep)
    }
}
