/*
 * Turns a Masonry custom widget's first action into a load request for the store, then draws
 * whatever the store's achievements state holds. Only a Loaded state reaches the caller's content
 * lambda, together with the view-all deeplink; Loading shows loadingContent, and the other states
 * leave the box empty.
 */
package life.league.healthjourney.experience.presentation.achievements.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.healthjourney.experience.presentation.achievements.models.AchievementUiModel
import life.league.healthjourney.experience.presentation.achievements.state.AchievementsAction
import life.league.healthjourney.experience.presentation.achievements.state.AchievementsState
import life.league.healthjourney.experience.presentation.achievements.state.rememberAchievementsListStore
import life.league.masonry.contract.data.MasonryCustomWidgetData

@Composable
fun AchievementsListView(
    masonryCustomWidgetData: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<AchievementsState, AchievementsAction> = rememberAchievementsListStore(),
    loadingContent: @Composable () -> Unit = {},
    content: @Composable (achievements: List<AchievementUiModel>, viewAllAchievementsDeeplink: String) -> Unit,
) {
    // Only the first widget action is read, so the widget must carry at least one.
    val action = masonryCustomWidgetData.widgetActions[0]
    // Duplicate parameter keys collapse to the last value, e.g. a=1 then a=2 gives {a=2}.
    val actionMap = action.params.associate { it.key to it.value }
    val state by store.state.collectAsState()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        when (val achievements = state.achievements) {
            is Loaded -> content(achievements.data, state.viewAllAchievementsDeeplink)
            is Loading -> loadingContent()
            is Failed, is Uninitialized -> Unit
        }
    }

    // Requests the achievements from the widget action's endpoint with its parameters
    LaunchedEffect(store, action, actionMap) {
        // actionMap is rebuilt on each composition but compared by content, so equal parameters do
        // not restart this effect; the action's linkUrl is sent as messageType.
        store.dispatch(
            AchievementsAction.LoadAchievements(
                messageType = action.linkUrl,
                params = actionMap,
            )
        )
    }
}
