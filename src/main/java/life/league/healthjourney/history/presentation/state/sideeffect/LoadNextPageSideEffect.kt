package life.league.healthjourney.history.presentation.state.sideeffect

import java.util.TimeZone
import kotlinx.coroutines.flow.firstOrNull
import life.league.core.state.SideEffect
import life.league.healthjourney.history.domain.usecase.FetchHistoryUseCase
import life.league.healthjourney.history.domain.usecase.FetchUserTimeZoneUseCase
import life.league.healthjourney.history.presentation.state.HistoryViewState
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction

/**
 * Side effect for loading next page of journey history.
 *
 * Handles LoadMore actions by fetching the page referenced by the current state's next page
 * and dispatching either the new page with the user's timezone or a load-more error.
 *
 * @param fetchJourneyHistory Use case for fetching journey history pages
 * @param fetchUserTimeZoneUseCase Use case for fetching user timezone
 */
internal class LoadNextPageSideEffect(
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
      is HistoryViewAction.LoadMore -> {
        // Resolved the same way as on the initial load, falling back to the device default, so new
        // items group by the same days.
        val timezone = fetchUserTimeZoneUseCase().firstOrNull() ?: TimeZone.getDefault()
        // The page comes from currentState.nextPage. On failure the error itself is dropped and
        // only ShowLoadMoreError is dispatched.
        fetchJourneyHistory(currentState.nextPage).fold(
          onSuccess = { history ->
            dispatcher(HistoryViewAction.ShowNextPage(history, timezone))
          },
          onFailure = { _ ->
            dispatcher(HistoryViewAction.ShowLoadMoreError)
          }
        )
      }
      else -> return
    }
  }
}
