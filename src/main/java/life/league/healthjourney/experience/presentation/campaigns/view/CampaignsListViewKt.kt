/*
 * Loads campaigns for a masonry custom widget and renders them by load state. The first widget
 * action supplies a link URL and a key-to-value parameter map, which are dispatched as
 * LoadCampaigns to the store. The store's state is collected, and its campaigns field decides
 * between the content lambda, the loading slot or nothing.
 */
package life.league.healthjourney.experience.presentation.campaigns.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.healthjourney.experience.presentation.campaigns.state.CampaignsAction
import life.league.healthjourney.experience.presentation.campaigns.state.CampaignsState
import life.league.healthjourney.experience.presentation.campaigns.state.rememberCampaignsListStore
import life.league.masonry.contract.data.ActionParams
import life.league.masonry.contract.data.MasonryCustomWidgetData

@Suppress("CognitiveComplexMethod")
@Composable
fun CampaignsListView(
    masonryCustomWidgetData: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<CampaignsState, CampaignsAction> = rememberCampaignsListStore(),
    loadingContent: @Composable () -> Unit = { LoadingSkeleton() },
    content: @Composable (List<CampaignItemUiModel>) -> Unit,
) {
    // Only the first widget action is used, so at least one must exist.
    val widgetAction = masonryCustomWidgetData.widgetActions[0]
    // With duplicate param keys, associateBy keeps the last value.
    val actionMap = widgetAction.params.associateBy(
        keySelector = ActionParams::key,
        valueTransform = ActionParams::value,
    )

    val state by store.state.collectAsState()
    Box(
        modifier = modifier,
    ) {
        // Failed and Uninitialized render nothing, leaving the Box empty.
        when (val campaigns = state.campaigns) {
            is Loaded -> content(campaigns.data)
            is Loading -> loadingContent()
            is Failed, is Uninitialized -> Unit
        }
    }

    // Keyed on Unit, the effect runs once when this view enters composition; recompositions with
    // new widget data don't dispatch again.
    LaunchedEffect(Unit) {
        store.dispatch(CampaignsAction.LoadCampaigns(widgetAction.linkUrl, actionMap))
    }
}
