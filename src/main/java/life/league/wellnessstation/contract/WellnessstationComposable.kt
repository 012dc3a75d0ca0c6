package life.league.wellnessstation.contract

import androidx.compose.runtime.Composable
import androidx.navigation.NavController as v_2
import androidx.compose.ui.Modifier as s

/**
 * Defaults to a lambda that renders nothing, so this may be omitted.
 */
data class WellnessstationComposable(
    val wellnessstationInsightsComponentView: @Composable (s, v_2) -> Unit = { _, _ -> },
)
