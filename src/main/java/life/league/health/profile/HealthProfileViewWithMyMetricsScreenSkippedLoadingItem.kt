/*
 * A lazy list loading row that shows a centered progress bar and announces the loading text to
 * accessibility services only once.
 */
package life.league.health.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import life.league.core.extension.announceForAccessibility
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.health.R

/**
 * The loading item of HealthProfileViewWithMyMetricsScreenSkipped.
 */
@Composable
internal fun LazyItemScope.ShowLoadingState() {
    // The context and string are read during composition because LocalContext.current and
    // stringResource cannot be called inside the effect's coroutine.
    val context = LocalContext.current
    val loadingText = stringResource(id = R.string.genesis_loading)
    // rememberSaveable keeps this flag across recompositions and saved-state restoration, such as
    // rotation, so the announcement is not repeated.
    var announced by rememberSaveable { mutableStateOf(false) }
    // With the Unit key, the effect starts once when the item enters composition.
    LaunchedEffect(Unit) {
        if (!announced) {
            context.announceForAccessibility(loadingText)
            announced = true
        }
    }
    GenesisCenteredIntermittentProgressBar()
}
