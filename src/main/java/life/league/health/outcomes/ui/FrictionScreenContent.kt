/*
 * Shows a FrictionScreen with fixed text saying suggestions are being personalized from the user's
 * answers.
 */
package life.league.health.outcomes.ui

import androidx.compose.runtime.Composable

@Composable
internal fun frictionScreenContent() {
    FrictionScreen(
        title = "Personalizing suggestions...",
        description = "Give us a moment to find some " +
            "helpful resources for you based on your answers",
    )
}
