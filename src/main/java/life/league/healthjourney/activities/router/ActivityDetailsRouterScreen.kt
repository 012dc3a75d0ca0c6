package life.league.healthjourney.activities.router

import androidx.compose.runtime.Composable

/**
 * Shown while the view model picks the activity screen to open: a centred progress indicator.
 */
@Composable
internal fun ActivityDetailsRouterScreen() = composeProgressBar()
