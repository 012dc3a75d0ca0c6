/*
 * Bundles what the triage menu shows: optional appointment and care-team state, the provider
 * list's loading state, and a chat-history visibility flag.
 */
package life.league.carehome.presentation.carehome

import life.league.carehome.presentation.model.ProviderListUIModel
import life.league.core.observable.State

data class TriageMenuState(
    val upcomingAppointments: UpcomingAppointmentsState?,
    val providerListState: State<ProviderListUIModel>,
    val canShowChatHistory: Boolean,
    val careTeamState: CareTeamState? = null,
)
