package life.league.health.outcomes.ui

import androidx.compose.runtime.Composable

/**
 * Fixed title and subtext with no parameters, so this copy never varies.
 */
@Composable
internal fun frictionScreenContent() {
    FrictionScreen(
        screenTitle = "Personalizing suggestions...",
        screenSubtext = "Give us a moment to find some " +
            "helpful resources for you based on your answers",
    )
}
