/*
 * One answer option whose selected flag and typed textEntry can change in place.
 */
package life.league.health.profile.assessment.ui.views

data class Option(
  val value: String,
  val text: String,
  val description: String = "",
  val exclusive: Boolean = false,
  val allowTextEntry: Boolean = false,
  var selected: Boolean = false,
  var textEntry: String = ""
)
