/*
 * Holds a composable lambda that draws a centered intermittent progress bar.
 */
package life.league.healthjourney.activities.router

import androidx.compose.runtime.Composable
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar

internal val composeProgressBar: @Composable () -> Unit = {
    GenesisCenteredIntermittentProgressBar()
}
