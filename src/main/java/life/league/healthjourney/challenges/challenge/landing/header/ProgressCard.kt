/*
 * Holds the progress fraction plus completed and total activity counts.
 */
package life.league.healthjourney.challenges.challenge.landing.header

data class ProgressCard(
  val progress: Float,
  val completedActivities: Int,
  val totalNumberOfActivities: Int,
)
