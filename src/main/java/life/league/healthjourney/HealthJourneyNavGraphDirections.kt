/*
 * Builds the navigation requests for the health program screens of a navigation graph. Each nested
 * data class pairs one fixed action id with the argument values held in its constructor. Its
 * arguments getter packs those values into a new Bundle every time it is read. The companion
 * object's factory functions are the entry points, and each one returns the matching object typed
 * only as NavDirections. A navigation controller then reads actionId and arguments from it, so the
 * Bundle keys must match the argument names the destination reads.
 */
package life.league.healthjourney

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor means this class itself is never created, so callers only use its nested
 * classes and companion functions.
 */
class HealthJourneyNavGraphDirections private constructor() {
    /**
     * The content value is required and non-null, so this action cannot be built without a
     * FullScreenContent.
     */
    public data class ActionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
        public val content: FullScreenContent,
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_healthProgramDetailsFragmentV2_to_firstGoalTomorrowFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class and not on the value, so the same branch is
                // taken on every call. Parcelable is tested first and wins if the type implements
                // both interfaces.
                if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                    result.putParcelable("content", this.content as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                    result.putSerializable("content", this.content as Serializable)
                } else {
                    // Because this throw sits inside the getter, a type that is neither Parcelable
                    // nor Serializable fails only when arguments is read during navigation, not
                    // when the object is created.
                    throw UnsupportedOperationException(FullScreenContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both values default to null, and a null is stored under its key as it is rather than leaving
     * the key out.
     */
    public data class ActionHealthProgramLibraryToHealthProgramCategoryFragment(
        public val categoryId: String? = null,
        public val healthProgramsCarousel: HealthProgramsCarousel? = null,
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_healthProgramLibrary_to_healthProgramCategoryFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle.putString keeps a null value, so the categoryId key is present even when
                // no category was given.
                result.putString("categoryId", this.categoryId)
                if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
                    result.putParcelable("healthProgramsCarousel",
                            this.healthProgramsCarousel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
                    result.putSerializable("healthProgramsCarousel",
                            this.healthProgramsCarousel as Serializable?)
                }
                return result
            }
    }

    /**
     * Every value has a default, and empty strings stand in for absent ids. For example, passing
     * only programId = "p1" gives challengeId "", programId "p1", challengeType "",
     * showDismissSuggestionButton false and enablePulseCheck true.
     */
    public data class ActionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
        public val challengeId: String = "",
        public val programId: String = "",
        public val challengeType: String = "",
        public val showDismissSuggestionButton: Boolean = false,
        public val enablePulseCheck: Boolean = true,
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_healthProgramLibrary_to_healthProgramDetailsFragmentV2

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // These key strings are the contract with the destination screen, so renaming one
                // here without renaming it there loses that value.
                result.putString("challengeId", this.challengeId)
                result.putString("programId", this.programId)
                result.putString("challengeType", this.challengeType)
                result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
                result.putBoolean("enablePulseCheck", this.enablePulseCheck)
                return result
            }
    }

    public data class ActionHealthProgramLibraryToHealthProgramsGroupFragment(
        public val type: String? = null,
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_healthProgramLibrary_to_healthProgramsGroupFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }
    }

    /**
     * The title and description are required, and both counts fall back to -1 when left out. For
     * example, (title, description, 3) stores activeHealthCampaignNumber 3 and healthCampaignLimit
     * -1.
     */
    public data class ActionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
        public val title: String,
        public val description: String,
        public val activeHealthCampaignNumber: Int = -1,
        public val healthCampaignLimit: Int = -1,
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_healthProgramLibrary_to_healthProgramsLimitMessageDialog

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("description", this.description)
                result.putInt("activeHealthCampaignNumber", this.activeHealthCampaignNumber)
                result.putInt("healthCampaignLimit", this.healthCampaignLimit)
                return result
            }
    }

    /**
     * Unlike the library variant, programId has no default here, and the Bundle carries no
     * challengeId or challengeType keys at all.
     */
    public data class ActionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
        public val programId: String,
        public val showDismissSuggestionButton: Boolean = false,
        public val enablePulseCheck: Boolean = true,
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_healthProgramsProgressAchievement_to_healthProgramDetailsFragmentV2

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("programId", this.programId)
                result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
                result.putBoolean("enablePulseCheck", this.enablePulseCheck)
                return result
            }
    }

    /**
     * This class carries the same keys and defaults as the library dialog class. Only actionId
     * differs, which lets the graph reach the dialog from another source screen.
     */
    public data class ActionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
        public val title: String,
        public val description: String,
        public val activeHealthCampaignNumber: Int = -1,
        public val healthCampaignLimit: Int = -1,
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_healthProgramsProgressAchievement_to_healthProgramsLimitMessageDialog

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("description", this.description)
                result.putInt("activeHealthCampaignNumber", this.activeHealthCampaignNumber)
                result.putInt("healthCampaignLimit", this.healthCampaignLimit)
                return result
            }
    }

    /**
     * The factories pass every parameter to the constructor explicitly, so their own defaults are
     * the ones that take effect. They must be kept in step with the data class defaults if either
     * set changes.
     */
    public companion object {
        public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
                NavDirections =
                ActionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

        /**
         * Calling this with no arguments yields a Bundle holding a null categoryId, plus a null
         * healthProgramsCarousel when that type is Parcelable or Serializable.
         */
        public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String?
                = null,
                healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
                ActionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
                healthProgramsCarousel)

        /**
         * With no arguments, this produces the all-default set of three empty strings, false and
         * true.
         */
        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true,
        ):
                NavDirections = ActionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
                programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

        /**
         * A null type is passed through and stored under the "type" key.
         */
        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
                NavDirections = ActionHealthProgramLibraryToHealthProgramsGroupFragment(type)

        public fun
                /**
                 * Only title and description must be given; each omitted count reaches the Bundle
                 * as -1.
                 */
                actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title: String,
                description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int =
                -1): NavDirections = ActionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
                description, activeHealthCampaignNumber, healthCampaignLimit)

        public fun
                /**
                 * The programId must be given, and the two flags default to false and true as in
                 * the library variant.
                 */
                actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String,
                showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true):
                NavDirections =
                ActionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
                showDismissSuggestionButton, enablePulseCheck)

        /**
         * This action carries no values, so it uses ActionOnlyNavDirections, which holds only the
         * action id and gives an empty Bundle for arguments.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
                NavDirections =
                ActionOnlyNavDirections(R.id.action_healthProgramsProgressAchievement_to_healthProgramLibraryFragment)

        public fun
                /**
                 * This builds the same dialog arguments as the library factory, but tied to the
                 * progress achievement action id.
                 */
                actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title: String,
                description: String, activeHealthCampaignNumber: Int = -1, healthCampaignLimit: Int =
                -1): NavDirections =
                ActionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                description, activeHealthCampaignNumber, healthCampaignLimit)
    }
}
