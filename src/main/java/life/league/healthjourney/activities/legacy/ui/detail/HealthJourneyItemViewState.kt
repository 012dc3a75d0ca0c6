/*
 * Builds the item detail screen's view state from three loading states and two display flags,
 * passing each argument straight to the HealthJourneyItemViewState constructor.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import life.league.core.observable.State
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemViewModel.HealthJourneyItemViewState

/**
 * Arguments are passed by position, so this parameter order must stay in step with the
 * constructor's; activityTrackingEnabled carries the State<HealthJourneyItemDetail>.
 */
fun healthJourneyItemViewState(
  activityTrackingEnabled: State<HealthJourneyItemDetail>,
  showActiveTab: Boolean,
  state: State<HealthJourneyItemCompletionScreen>,
  progressDetailState: State<VerifiableActivityProgressDetail>,
  showBottomSheet: Boolean,
): HealthJourneyItemViewState = HealthJourneyItemViewState(activityTrackingEnabled, showActiveTab,
    state, progressDetailState, showBottomSheet)
