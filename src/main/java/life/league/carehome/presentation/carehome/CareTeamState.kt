/*
 * Display data for one care team member; the action labels are string resource ids.
 */
package life.league.carehome.presentation.carehome

data class CareTeamState(
  val name: String,
  val initials: String,
  val description: String,
  val profilePictureUrl: String?,
  val primaryCtaTextResId: Int,
  val isSecondaryCtaVisible: Boolean,
  val secondaryCtaTextResId: Int,
)
