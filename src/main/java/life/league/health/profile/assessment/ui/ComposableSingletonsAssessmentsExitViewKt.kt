/*
 * Supplies one composable lambda that shows AssessmentExitView with fixed text.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsAssessmentsExitViewKt {
  /**
   * Arguments are passed by position, so their order must match AssessmentExitView's parameter
   * list; the last two are empty lambdas.
   */
  internal val `lambda$950652372`: @Composable () -> Unit = {
    AssessmentExitView(
      "",
      "You're almost done updating your health profile.",
      "If you exit, any recent changes will be saved and your areas of focus may update. You can come back and make additional changes at anytime",
      "Save Progress and Exit",
      "Keep going",
      true,
      "complete to earn 100 points",
      {},
      {},
    )
  }
}
