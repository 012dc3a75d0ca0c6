/*
 * Builds NavDirections values, each an action id plus an argument Bundle, for moves away from the
 * health journey item screen. Factory methods in the companion either build one of the four nested
 * action classes or hand off to HealthJourneyNavGraphDirections for actions declared at graph
 * level. Each nested class keeps its arguments as properties, builds a new Bundle on every read of
 * arguments, and bases equality and hashing on those same properties. The outer class can't be
 * instantiated, so callers go through the companion.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthProgramsCarousel

/**
 * The private constructor leaves the companion's factory functions as the only entry point.
 */
class HealthJourneyItemFragmentDirections private constructor() {
  companion object {
    /**
     * The item may be null, the program defaults to null and pulse check defaults to on, matching
     * the nested class's own defaults.
     */
    fun actionHealthJourneyActivityFragmentToRemoveHealthJourneyItemConfirmationBottomSheetDialog(healthJourneyDetailItem: HealthJourneyItemDetail?, healthProgram: HealthProgramDetails? = null, enablePulseCheck: Boolean = true): NavDirections = ActionHealthJourneyActivityFragmentToRemoveHealthJourneyItemConfirmationBottomSheetDialog(healthJourneyDetailItem, healthProgram, enablePulseCheck)

    fun actionHealthJourneyActivityFragmentToMultiStepHealthJourneyItemCompletionFragment(healthJourneyDetailItem: HealthJourneyItemDetail, doneText: String): NavDirections = ActionHealthJourneyActivityFragmentToMultiStepHealthJourneyItemCompletionFragment(healthJourneyDetailItem, doneText)

    fun actionHealthJourneyActivityFragmentToHealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog(healthJourneyDetailItem: HealthJourneyItemDetail): NavDirections = ActionHealthJourneyActivityFragmentToHealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog(healthJourneyDetailItem)

    /**
     * With no animation given, the value 0 is written into the bundle as it is.
     */
    fun actionHealthJourneyActivityFragmentToDelightDialog(dialogTitle: String, animationId: Int = 0): NavDirections = ActionHealthJourneyActivityFragmentToDelightDialog(dialogTitle, animationId)

    /**
     * Delegates to the graph-level directions, passing the default empty strings and false/true
     * flags on unchanged.
     */
    fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId: String = "", programId: String = "", challengeType: String = "", showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId, programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * Both arguments are nullable and default to null, and they are forwarded as they are.
     */
    fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null, healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId, healthProgramsCarousel)

    fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    /**
     * The count and limit default to -1 and are forwarded unchanged with the title and
     * description.
     */
    fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
        title: String,
        description: String,
        activeHealthCampaignNumber: Int = -1,
        healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
            description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * Forwards the content object to the graph-level action; this function adds nothing to it.
     */
    fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId: String, showDismissSuggestionButton: Boolean = false, enablePulseCheck: Boolean = true): NavDirections = HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId, showDismissSuggestionButton, enablePulseCheck)

    fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
        title: String,
        description: String,
        activeHealthCampaignNumber: Int = -1,
        healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
            description, activeHealthCampaignNumber, healthCampaignLimit)

    /**
     * This action takes no arguments, so the graph-level call is made bare.
     */
    fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()
  }

  data class ActionHealthJourneyActivityFragmentToRemoveHealthJourneyItemConfirmationBottomSheetDialog(
    public val healthJourneyDetailItem: HealthJourneyItemDetail?,
    public val healthProgram: HealthProgramDetails? = null,
    public val enablePulseCheck: Boolean = true
  ) : NavDirections {
    /**
     * The NavController looks up the target destination by this fixed id, so changing it changes
     * where the action leads.
     */
    public override val actionId: Int =
        R.id.action_healthJourneyActivityFragment_to_removeHealthJourneyItemConfirmationBottomSheetDialog

    /**
     * Each read builds a fresh Bundle whose keys equal the property names, and the destination
     * reads its arguments back by those exact keys.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check runs at runtime on the declared class, and Parcelable is tried before
        // Serializable. The nullable cast lets a null item be stored as a null entry instead of
        // failing.
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putParcelable("healthJourneyDetailItem",
              this.healthJourneyDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putSerializable("healthJourneyDetailItem", this.healthJourneyDetailItem as Serializable?)
        } else {
          // When the type is neither kind, the failure comes when arguments is read during
          // navigation, not when the object is built.
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This chain has no else branch, so if HealthProgramDetails were neither Parcelable nor
        // Serializable the key would be left out of the bundle without an error.
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          result.putSerializable("healthProgram", this.healthProgram as Serializable?)
        }
        // The flag is stored as a primitive boolean.
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
      }

    /**
     * The identity check returns early; after it the three properties are compared in declaration
     * order and the first mismatch returns false.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is
          ActionHealthJourneyActivityFragmentToRemoveHealthJourneyItemConfirmationBottomSheetDialog) return false
      if (this.healthJourneyDetailItem != other.healthJourneyDetailItem) return false
      if (this.healthProgram != other.healthProgram) return false
      if (this.enablePulseCheck != other.enablePulseCheck) return false
      return true
    }

    public override fun hashCode(): Int {
      // Null properties count as 0 and each later field is folded in with multiplier 31. For
      // example, with null item, null program and enablePulseCheck true, the steps give 0, then
      // 31*0+0=0, then 31*0+1231=1231.
      var result = healthJourneyDetailItem?.hashCode() ?: 0
      result = 31 * result + (healthProgram?.hashCode() ?: 0)
      result = 31 * result + (enablePulseCheck.hashCode())
      return result
    }

    /**
     * Lists all three properties so two directions can be told apart in logs.
     */
    public override fun toString(): String {
      return "ActionHealthJourneyActivityFragmentToRemoveHealthJourneyItemConfirmationBottomSheetDialog(healthJourneyDetailItem=$healthJourneyDetailItem, healthProgram=$healthProgram, enablePulseCheck=$enablePulseCheck)"
    }
  }

  data class ActionHealthJourneyActivityFragmentToMultiStepHealthJourneyItemCompletionFragment(
    public val healthJourneyDetailItem: HealthJourneyItemDetail,
    public val doneText: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_healthJourneyActivityFragment_to_multiStepHealthJourneyItemCompletionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          // The item here is non-null, so the plain cast has no null path, unlike the removal
          // action.
          result.putParcelable("healthJourneyDetailItem", this.healthJourneyDetailItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putSerializable("healthJourneyDetailItem", this.healthJourneyDetailItem as Serializable)
        } else {
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // doneText goes in under the key doneText for the completion screen to read back.
        result.putString("doneText", this.doneText)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Two instances are equal only when both the item and doneText match.
      if (other !is ActionHealthJourneyActivityFragmentToMultiStepHealthJourneyItemCompletionFragment) return false
      if (this.healthJourneyDetailItem != other.healthJourneyDetailItem) return false
      if (this.doneText != other.doneText) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is 31 times the item's hash plus the hash of doneText.
      var result = healthJourneyDetailItem.hashCode()
      result = 31 * result + (doneText.hashCode())
      return result
    }

    public override fun toString(): String {
      return "ActionHealthJourneyActivityFragmentToMultiStepHealthJourneyItemCompletionFragment(healthJourneyDetailItem=$healthJourneyDetailItem, doneText=$doneText)"
    }
  }

  data class ActionHealthJourneyActivityFragmentToHealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog(
    public val healthJourneyDetailItem: HealthJourneyItemDetail
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_healthJourneyActivityFragment_to_healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable check as the other item actions, with a
        // non-null item.
        if (Parcelable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putParcelable("healthJourneyDetailItem", this.healthJourneyDetailItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthJourneyItemDetail::class.java)) {
          result.putSerializable("healthJourneyDetailItem", this.healthJourneyDetailItem as Serializable)
        } else {
          // As in the other actions, an unsupported item type fails only when arguments is read.
          throw UnsupportedOperationException(HealthJourneyItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHealthJourneyActivityFragmentToHealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog) return false
      // The item is the only property, so equality comes down to item equality.
      if (this.healthJourneyDetailItem != other.healthJourneyDetailItem) return false
      return true
    }

    public override fun hashCode(): Int {
      // With one property, the hash is simply the item's hash.
      var result = healthJourneyDetailItem.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionHealthJourneyActivityFragmentToHealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog(healthJourneyDetailItem=$healthJourneyDetailItem)"
    }
  }

  data class ActionHealthJourneyActivityFragmentToDelightDialog(
    public val dialogTitle: String,
    public val animationId: Int = 0
  ) : NavDirections {
    /**
     * Of the four nested actions, this is the only one whose bundle holds no object that needs the
     * Parcelable or Serializable check.
     */
    public override val actionId: Int = R.id.action_healthJourneyActivityFragment_to_delightDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Both values are stored with typed put calls, so no runtime type check or exception path
        // is needed.
        val result = Bundle()
        result.putString("dialogTitle", this.dialogTitle)
        result.putInt("animationId", this.animationId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHealthJourneyActivityFragmentToDelightDialog) return false
      if (this.dialogTitle != other.dialogTitle) return false
      if (this.animationId != other.animationId) return false
      return true
    }

    public override fun hashCode(): Int {
      // Int.hashCode() is the value itself. With animationId 5 the result is 31 times the title's
      // hash plus 5, so titles that are the same but animations that differ give different hashes.
      var result = dialogTitle.hashCode()
      result = 31 * result + (animationId.hashCode())
      return result
    }

    public override fun toString(): String {
      // Both properties appear in the string, matching what equals compares.
      return "ActionHealthJourneyActivityFragmentToDelightDialog(dialogTitle=$dialogTitle, animationId=$animationId)"
    }
  }
}
