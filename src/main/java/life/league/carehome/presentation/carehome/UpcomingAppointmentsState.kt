/*
 * Holds the upcoming appointment count that TriageMenuState optionally carries.
 */
package life.league.carehome.presentation.carehome

data class UpcomingAppointmentsState(
    val count: Int,
)
