/*
 * Holds a composable slot that takes a Modifier and a NavController and defaults to drawing
 * nothing.
 */
package life.league.wellnessstation.contract

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.compose.ui.Modifier

data class WellnessstationComposable(
    val wellnessstationInsightsComponentView: @Composable (Modifier, NavController) -> Unit = { _, _ -> },
)
