/*
 * Inactive bar weight defaults to 0.5 divided by the bar count, so four bars give 0.125 each.
 */
package life.league.health.profile.assessment.ui.views

data class ProgressBarsModel(
  val currentBarIndex: Int = 0,
  val bars: List<ProgressBar>,
  @Transient val inactiveBarWeight: Float = 0.5f / bars.size.toFloat(),
  @Transient val activeBarWeight: Float = 0.5f
)
