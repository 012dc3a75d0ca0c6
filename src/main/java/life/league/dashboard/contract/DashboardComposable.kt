package life.league.dashboard.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * Carries a composable slot for an insights view that takes a Modifier, an Int and a
 * NavController; by default it draws nothing.
 */
data class DashboardComposable(
    val yourInsightsComponentView: @Composable (Modifier, Int, NavController) -> Unit = {_,_,_ ->}
)
