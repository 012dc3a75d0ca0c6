/*
 * Holds five flags that say which bottom-bar buttons are shown and whether loading is in progress.
 */
package life.league.health.profile.assessment.ui.views

data class BottomBarVisibility(
  val isPreviousButtonVisible: Boolean,
  val isNextButtonVisible: Boolean,
  val isCompleteButtonVisible: Boolean,
  val isLoading: Boolean,
  val isCompleteLoading: Boolean
)
