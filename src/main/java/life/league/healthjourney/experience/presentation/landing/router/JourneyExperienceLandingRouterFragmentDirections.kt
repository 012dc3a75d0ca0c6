/*
 * Builds NavDirections values that pair a navigation action id with an argument Bundle for moves
 * away from the landing router screen. Three nested data classes carry the arguments for the
 * landing, care library and history actions. The companion's factory functions return those
 * classes, return ActionOnlyNavDirections for actions without arguments, or forward to
 * HealthJourneyNavGraphDirections for graph-wide actions. The router view model calls these
 * factories and publishes the result. Each arguments Bundle is rebuilt on every read, so changing
 * a Bundle does not change the directions object.
 */
package life.league.healthjourney.experience.presentation.landing.router

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.healthjourney.programs.models.FullScreenContent
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only way in; no instance of the
 * outer class is ever made.
 */
class JourneyExperienceLandingRouterFragmentDirections private constructor() {
  /**
   * Carries the tab the landing screen should open on; it falls back to ACTIVITIES when the caller
   * gives none.
   */
  public data class ActionNavigateToJourneyExperienceLandingFragment(
    public val selectedTab: JourneyExperienceLandingTab = JourneyExperienceLandingTab.ACTIVITIES,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_journeyExperienceLandingFragment

    /**
     * The cast warning is suppressed because each cast sits behind a runtime check that the tab
     * type implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried first. Java enums implement Serializable, so if the tab type is not
        // Parcelable the second branch stores it. Only one of the two entries is ever written
        // under "selectedTab".
        if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
          result.putParcelable("selectedTab", this.selectedTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
          result.putSerializable("selectedTab", this.selectedTab as Serializable)
        }
        return result
      }
  }

  /**
   * The flag tells the care library screen whether to show its top app bar; it defaults to false
   * when the action is built without arguments.
   */
  public data class ActionNavigateToCareLibraryHomeFragment(
    public val showTopAppBar: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_careLibraryHomeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Boolean is always written, so the key is present even when its value is false.
        result.putBoolean("showTopAppBar", this.showTopAppBar)
        return result
      }
  }

  /**
   * This follows the same single-flag pattern as the care library action but uses the history
   * action id.
   */
  public data class ActionNavigateToHistoryFragment(
    public val showTopAppBar: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_historyFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("showTopAppBar", this.showTopAppBar)
        return result
      }
  }

  /**
   * The factories are the call sites' entry point; default parameter values mirror the constructor
   * defaults of the nested classes.
   */
  public companion object {
    public fun actionNavigateToJourneyExperienceLandingFragment(selectedTab: JourneyExperienceLandingTab = JourneyExperienceLandingTab.ACTIVITIES):
        NavDirections = ActionNavigateToJourneyExperienceLandingFragment(selectedTab)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections only wraps the action id and
     * supplies an empty Bundle.
     */
    public fun actionNavigateToJourneyLandingMasonryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_journeyLandingMasonryFragment)

    public fun actionNavigateToCareLibraryHomeFragment(showTopAppBar: Boolean = false):
        NavDirections = ActionNavigateToCareLibraryHomeFragment(showTopAppBar)

    public fun actionNavigateToHistoryFragment(showTopAppBar: Boolean = false): NavDirections =
        ActionNavigateToHistoryFragment(showTopAppBar)

    public fun actionNavigateToHealthProgramLibraryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_healthProgramLibraryFragment)

    /**
     * This forwards to the graph-level directions with the same arguments in the same order; empty
     * strings stand in for ids the caller omits.
     */
    public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      challengeId: String = "",
      programId: String = "",
      challengeType: String = "",
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId,
        programId, challengeType, showDismissSuggestionButton, enablePulseCheck)

    /**
     * Unlike the library variant, programId has no default here, so callers must pass it.
     */
    public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      programId: String,
      showDismissSuggestionButton: Boolean = false,
      enablePulseCheck: Boolean = true,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
        showDismissSuggestionButton, enablePulseCheck)

    public fun actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)

    /**
     * A null type is passed through unchanged.
     */
    public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsGroupFragment(type)

    public fun actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? =
        null, healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
        healthProgramsCarousel)

    public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
        NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()

    /**
     * A value of -1 for either count is passed through as is; this function adds no checks on
     * title, description or the counts.
     */
    public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      title: String,
      description: String,
      activeHealthCampaignNumber: Int = -1,
      healthCampaignLimit: Int = -1,
    ): NavDirections =
        HealthJourneyNavGraphDirections.actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title,
        description, activeHealthCampaignNumber, healthCampaignLimit)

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
