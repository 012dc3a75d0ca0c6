/*
 * Three previews render GenesisTabRow under a given GDSTheme with a shared three-tab sample list.
 * They cover custom sizing and colors, evenly distributed tabs, and wrap-content tabs. Each
 * preview keeps the selected index in remembered state and writes it back from onIndexChanged, so
 * tapping a tab recomposes the row with the new selection. sampleTabs builds the items, each
 * pairing a label and an optional icon with the page composable for that tab.
 */
package life.league.genesis.core.component.tabs.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.component.tabs.params.GenesisTabRowScrollOption
import life.league.genesis.core.theme.GDSTextStyles
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Suppress("UnusedPrivateMember")
fun PreviewGenesisTabRowCustom(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // Starts at 0, so the first tab is selected; if the write-back in onIndexChanged were removed,
    // the selection would stay on that tab.
    var state by remember { mutableStateOf(0) }
    val tabs = sampleTabs()
    // Feeds both tabMultiLine and the first element of densityOverride, so the two settings stay
    // in step.
    val maxLines = 2

    // The contentColor passed here goes to the row directly, not into colors(), so the colors
    // object keeps the theme's default contentColor and only its selectedColor becomes green.
    GenesisTabRow(
        items = tabs,
        selectedIndex = state,
        onIndexChanged = { state = it },
        minHeight = 52.dp,
        maxHeight = 170.dp,
        pagesModifier = { Modifier.padding(horizontal = 16.dp) },
        textStyle = GDSTextStyles.Headline6,
        contentColor = Color(0xFF008080),
        containerColor = Color(0xFF008080).copy(alpha = 0.10f),
        colors = GenesisTabDefaults.colors(selectedColor = Color.Green),
        tabMultiLine = maxLines,
        tabDistribution = GenesisTabDistribution.WrapContent,
        densityOverride = maxLines to 0.85f,
        scrollOption = GenesisTabRowScrollOption.IfNeeded(4)
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Suppress("UnusedPrivateMember")
fun PreviewGenesisTabRowDistributeEvenly(
    theme: GDSTheme
) = GenesisTheme(theme) {
    var state by remember { mutableStateOf(0) }
    val tabs = sampleTabs()

    Column {
        // DistributeEvenly gives each of the three tabs an equal share of the width instead of
        // sizing them to their labels.
        GenesisTabRow(
            items = tabs,
            selectedIndex = state,
            onIndexChanged = { state = it },
            pagesModifier = { Modifier.padding(horizontal = 16.dp) },
            tabDistribution = GenesisTabDistribution.DistributeEvenly,
            densityOverride = 3 to 0.85f
        )

        // Adds 16dp below the row inside the column.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Suppress("UnusedPrivateMember")
fun PreviewGenesisTabRowWrapContent(theme: GDSTheme) = GenesisTheme(theme) {
    var state by remember { mutableStateOf(0) }
    val tabs = sampleTabs()

    // Sets only distribution and page padding; heights, text style and colors fall back to the
    // row's own defaults.
    GenesisTabRow(
        items = tabs,
        selectedIndex = state,
        onIndexChanged = { state = it },
        pagesModifier = { Modifier.padding(horizontal = 16.dp) },
        tabDistribution = GenesisTabDistribution.WrapContent
    )
}

/**
 * Called inside GenesisTheme, so the icon resources come from the active theme.
 */
@Composable
internal fun sampleTabs(): List<GenesisTabRowItem> = listOf(
    GenesisTabRowItem(
        label = "Tab 1",
        icon = GenesisTheme.tinyIcons.`interface`.circleStar
    ) {
        // The trailing lambda is the screen shown when this tab is selected.
        Text(
            modifier = Modifier.padding(16.dp),
            text = "First Page",
            style = GDSTextStyles.Body1Strong
        )
    },
    GenesisTabRowItem(
        label = "Tab 2"
    ) {
        // This item passes no icon, so icon stays null and the tab shows its label alone.
        Text(
            modifier = Modifier.padding(64.dp),
            text = "DUPA"
        )
    },
    GenesisTabRowItem(
        label = "Tab 3",
        icon = GenesisTheme.tinyIcons.`interface`.newWindowInternal
    ) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = "THIRD PAGE"
        )
    }
)
