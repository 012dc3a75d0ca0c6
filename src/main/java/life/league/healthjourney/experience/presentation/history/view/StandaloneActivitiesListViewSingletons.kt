/*
 * Holds one composable lambda that renders nothing, for use wherever empty content is required.
 */
package life.league.healthjourney.experience.presentation.history.view

import androidx.compose.runtime.Composable

internal object StandaloneActivitiesListViewSingletons {
    val lambda1186069076: @Composable () -> Unit = {}
}
