/*
 * Holds shared, stateless composable lambdas kept as single instances: a vertical spacer for lazy
 * list items, the empty message for completed activities, and a loading indicator.
 */
package life.league.healthjourney.experience.presentation.history.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.healthjourney.R

internal object ActivitiesHistoryScreenSingletons {
    val lambda1463673583: @Composable LazyItemScope.() -> Unit = {
        OneVerticalSpacer()
    }

    val lambda227625853: @Composable () -> Unit = {
        EmptyActivitiesHistory(R.string.experience_empty_completed_activities_history)
    }

    /**
     * The Box fills all available space, so the progress bar, aligned to the Box center, sits in
     * the middle of the whole area.
     */
    val lambda597106988: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            GenesisIntermittentProgressBar(modifier = Modifier.align(Alignment.Center))
        }
    }
}
