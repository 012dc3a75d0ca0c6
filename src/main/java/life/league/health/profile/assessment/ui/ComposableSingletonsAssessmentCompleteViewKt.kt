package life.league.health.profile.assessment.ui

import androidx.compose.runtime.Composable

/**
 * As an object val, this lambda is created once, and every reference receives the same instance.
 */
object ComposableSingletonsAssessmentCompleteViewKt {
  internal val `lambda$580968363`: @Composable () -> Unit = {
    AssessmentCompleteView(
      "",
      "You’ve Earned 10,000 points",
      "You completed your Health Profile.",
      // Line breaks in the source text are only for readability and are stripped before display.
      "À partir de vos réponses, nous avons créé certains domaines \nd'intérêt pour vous aider à établir vos priorités et à fixer \nvos propres objectifs de santé."
        .replace("\n", ""),
      true,
      "View my Health Profile",
      {},
    )
  }
}
