/*
 * Holds one parameterless composable lambda that renders AssessmentFrictionView with two fixed
 * progress messages.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsAssessmentFrictionViewKt {
  internal val `lambda$-783407703`: @Composable () -> Unit = {
    AssessmentFrictionView(
      "Building your health profile...",
      "We're calculating recommended health goals and areas of focus.",
    )
  }
}
