package life.league.healthjourney.history.presentation.state.sideeffect

import kotlinx.coroutines.flow.firstOrNull
import life.league.core.state.SideEffect
import life.league.healthjourney.history.domain.usecase.FetchHistoryUseCase
import life.league.healthjourney.history.domain.usecase.FetchUserTimeZoneUseCase
import life.league.healthjourney.history.presentation.state.HistoryViewState
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import java.util.TimeZone

/**
 * Side effect for loading journey history data.
 *
 * Handles the initial loading of journey history and user timezone information.
 * Dispatches success with data or failure with the error based on the operation result.
 *
 * @param fetchJourneyHistory Use case for fetching journey history
 * @param fetchUserTimeZoneUseCase Use case for fetching user timezone
 */
internal class LoadHistorySideEffect(
  private val fetchJourneyHistory: FetchHistoryUseCase,
  private val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase
) : SideEffect<HistoryViewState, HistoryViewAction> {
  override suspend fun invoke(
    dispatcher: (
      HistoryViewAction
    ) -> Unit,
    currentState: HistoryViewState,
    action: HistoryViewAction
  ) {
    when (action) {
      HistoryViewAction.LoadHistoryData -> {
        // Only the first emission is read, and the device time zone is used if the flow completes
        // empty. The time zone is fetched even when the history request then fails.
        val timezone = fetchUserTimeZoneUseCase().firstOrNull()
        // Called without a page, so this loads the first page. A failure replaces the whole screen
        // with an error.
        when (val result = fetchJourneyHistory()) {
          is Failure -> {
            dispatcher(
              HistoryViewAction.ShowFullScreenError(result.throwable)
            )
          }
          is Success -> {
            dispatcher(
              HistoryViewAction.ShowHistoryData(result.response, timezone ?: TimeZone.getDefault())
            )
          }
        }
      }
      else -> return
    }
  }
}
