/*
 * Shared screen bodies: a generic error screen, and an empty body that draws nothing and ignores
 * its Int.
 */
package life.league.healthjourney.rewardsprogram.presentation.program

import androidx.compose.runtime.Composable
import life.league.healthjourney.R

internal val errorScreenContent: @Composable () -> Unit = {
    ErrorScreen(image = R.drawable.league_health_journey_ic_generic_error)
}

internal val emptyContent: @Composable (Int) -> Unit = { }
