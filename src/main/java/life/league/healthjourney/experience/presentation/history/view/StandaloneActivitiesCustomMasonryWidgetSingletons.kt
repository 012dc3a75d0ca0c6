/*
 * Holds two reusable composable lambdas: one showing an activity loading card and one drawing
 * nothing.
 */
package life.league.healthjourney.experience.presentation.history.view

import androidx.compose.runtime.Composable

internal object StandaloneActivitiesCustomMasonryWidgetSingletons {
    val lambda1036413586: @Composable () -> Unit = {
        ActivityLoadingCard()
    }

    val lambda1099095589: @Composable () -> Unit = {}
}
