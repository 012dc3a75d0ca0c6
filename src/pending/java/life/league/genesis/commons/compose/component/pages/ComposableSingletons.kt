/*
 * Holds composable lambdas as singleton values, so the preview content for GenesisTabView and
 * PillTabView is built once and reused. Each object's tabLabel is passed into that object's tab
 * preview, and a separate preview draws a Divider whose thickness is the theme's none spacing.
 */
package life.league.genesis.commons.compose.component.pages

import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import ro.m1_2

object `ComposableSingletons$GenesisTabViewKt` {
    /**
     * The label ignores the tab strings and uses only the index it is given, so index 1 shows "tab
     * 1".
     */
    internal val tabLabel: @Composable (Int) -> Unit = { index ->
        Text(text = "tab $index")
    }

    // Preview content: two tabs, nothing happens on selection
    internal val genesisTabViewPreview: @Composable () -> Unit = {
        val selectedTab = m1_2.c(0)
        val tabs = listOf("Tab 1", "Tab 2")
        GenesisTabView(selectedTab, tabs, tabLabel, {})
    }
}

object `ComposableSingletons$PillTabViewKt` {
    internal val tabLabel: @Composable (Int) -> Unit = { index ->
        Text(text = "tab $index")
    }

    // Preview content: first tab selected, nothing happens on selection
    internal val pillTabViewPreview: @Composable () -> Unit = {
        val tabs = listOf("Tab 1", "Tab 2")
        PillTabView(0, tabs, tabLabel, {})
    }

    /**
     * The spacing value is read from GenesisTheme when this lambda runs in composition.
     */
    internal val dividerPreview: @Composable () -> Unit = {
        Divider(
            modifier = Modifier,
            thickness = GenesisTheme.spacing.none,
        )
    }
}
