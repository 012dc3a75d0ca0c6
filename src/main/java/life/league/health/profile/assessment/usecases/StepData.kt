/*
 * Holds an optional 1-based question step and total step count.
 */
package life.league.health.profile.assessment.usecases

data class StepData(
  val currentQuestionStep: Int? = null,
  val totalSteps: Int? = null
)
