/*
 * Three composables each stack two GenesisTabRow variants in a Column above a coloured sample
 * screen, all inside GenesisPreviewContainer. In each one, a single saveable integer holds the
 * selected index. Both rows read it for activeItemIndex and for each tab's selected flag, and
 * every tab's onClick writes it. Choosing a tab in either row therefore moves the selection in
 * both rows and swaps the screen below. The screen is looked up by that same index in the
 * three-item list from sampleTabs, so every index a tab writes must stay within 0 to 2.
 */
package life.league.genesis.core.component.tabs.previews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@GenesisPreview
@Composable
internal fun renderDistributeEvenlyPreview() {
    GenesisPreviewContainer {
        val tabs = sampleTabs()
        // rememberSaveable keeps the index when the host is recreated; it starts at 0, so the
        // first sample tab and its green block show first.
        val selectedPrevalence = rememberSaveable { mutableIntStateOf(0) }
        Column {
            // No tabDistribution is passed here, so this row uses whatever default GenesisTabRow
            // declares, in contrast with the explicit DistributeEvenly row below.
            GenesisTabRow(
                activeItemIndex = selectedPrevalence.value,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Because the tabs are built from the sample list, each index handed to onClick is
                // a valid position for the screen lookup further down.
                tabs.forEachIndexed { index, item ->
                    GenesisTab(
                        selected = selectedPrevalence.value == index,
                        label = item.label,
                        icon = item.icon,
                        onClick = { selectedPrevalence.value = index },
                    )
                }
            }

            GenesisTabRow(
                activeItemIndex = selectedPrevalence.value,
                modifier = Modifier.fillMaxWidth(),
                tabDistribution = GenesisTabDistribution.DistributeEvenly,
            ) {
                // These three tabs are written out by hand with indices 0, 1 and 2, matching the
                // three sample screens; a fourth tab here without a fourth sample item would make
                // the lookup below throw IndexOutOfBoundsException once it is clicked.
                GenesisTab(
                    selected = selectedPrevalence.value == 0,
                    label = "Distribute Evenly Very Long Label 0000000000000000000000000000000000000000",
                    onClick = { selectedPrevalence.value = 0 },
                )
                GenesisTab(
                    selected = selectedPrevalence.value == 1,
                    label = "Distribute Evenly Very Long Label 1111111111111111111111111111111111111111",
                    onClick = { selectedPrevalence.value = 1 },
                )
                GenesisTab(
                    selected = selectedPrevalence.value == 2,
                    label = "Distribute Evenly Very Long Label 2222222222222222222222222222222222222222",
                    onClick = { selectedPrevalence.value = 2 },
                )
            }

            // The chosen item's screen lambda is invoked in place; for example, index 2 shows the
            // 150 dp magenta block.
            tabs[selectedPrevalence.value].screen()
        }
    }
}

@GenesisPreview
@Composable
internal fun renderWrapContentPreview() {
    GenesisPreviewContainer {
        // sampleTabs is called directly during composition, so the list is built again whenever
        // this content recomposes; it holds no state, and only the index carries over.
        val tabs = sampleTabs()
        val selectedPrevalence = rememberSaveable { mutableIntStateOf(0) }
        Column {
            // Both rows share one WrapContent value, so the only difference between them is the
            // fixed tab width.
            val fixedTabDistribution = GenesisTabDistribution.WrapContent
            GenesisTabRow(
                activeItemIndex = selectedPrevalence.value,
                modifier = Modifier.fillMaxWidth(),
                tabDistribution = fixedTabDistribution,
            ) {
                // Each tab is forced to 220 dp, so the three tabs ask for 660 dp in total, against
                // 300 dp for the 100 dp tabs in the row below.
                tabs.forEachIndexed { index, item ->
                    GenesisTab(
                        selected = selectedPrevalence.value == index,
                        modifier = Modifier.width(220.dp),
                        label = item.label,
                        icon = item.icon,
                        onClick = { selectedPrevalence.value = index },
                    )
                }
            }

            GenesisTabRow(
                activeItemIndex = selectedPrevalence.value,
                modifier = Modifier.fillMaxWidth(),
                tabDistribution = fixedTabDistribution,
            ) {
                tabs.forEachIndexed { index, item ->
                    GenesisTab(
                        selected = selectedPrevalence.value == index,
                        modifier = Modifier.width(100.dp),
                        label = item.label,
                        icon = item.icon,
                        onClick = { selectedPrevalence.value = index },
                    )
                }
            }

            tabs[selectedPrevalence.value].screen()
        }
    }
}

@GenesisPreview
@Composable
internal fun renderCustomPreview() {
    GenesisPreviewContainer {
        val tabs = sampleTabs()
        val selectedPrevalence = rememberSaveable { mutableIntStateOf(0) }
        Column {
            GenesisTabRow(
                activeItemIndex = selectedPrevalence.value,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Only the index is used; the label and icon are replaced by the custom content
                // lambda.
                tabs.forEachIndexed { index, _ ->
                    val selected = selectedPrevalence.value == index
                    GenesisTab(
                        selected = selected,
                        onClick = { selectedPrevalence.value = index },
                    ) {
                        // Custom content tinted by the selection state
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The colour comes from the captured selected flag (green when
                            // selected, gray otherwise), so it changes when a state write
                            // recomposes this tab.
                            GenesisHeadingText(
                                text = "Custom Tab $index",
                                style = GenesisHeadingTextStyle.MEDIUM,
                                textStyle = TextStyle(color = if (selected) Color.Green else Color.Gray),
                            )
                            HalfHorizontalSpacer()
                            // contentDescription is null because the heading beside it already
                            // names the tab; interface is in backticks because it is a Kotlin
                            // keyword.
                            GenesisIcon(
                                resource = GenesisTheme.icons.`interface`.star,
                                contentDescription = null,
                                color = if (selected) Color.Green else Color.Gray,
                            )
                        }
                    }
                }
            }

            // This row passes tabColors from GenesisTabDefaults.colors instead of colouring the
            // content itself. Its heading and icon get no colour arguments, so any tint is left to
            // the components.
            GenesisTabRow(
                activeItemIndex = selectedPrevalence.value,
                modifier = Modifier.fillMaxWidth(),
                tabColors = GenesisTabDefaults.colors(Color.Cyan, Color.White),
            ) {
                tabs.forEachIndexed { index, _ ->
                    GenesisTab(
                        selected = selectedPrevalence.value == index,
                        onClick = { selectedPrevalence.value = index },
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            GenesisHeadingText(
                                text = "Custom Tab $index",
                                style = GenesisHeadingTextStyle.MEDIUM,
                            )
                            HalfHorizontalSpacer()
                            GenesisIcon(
                                resource = GenesisTheme.icons.`interface`.star,
                                contentDescription = null,
                            )
                        }
                    }
                }
            }

            // This is the same lookup as in the other previews; both custom rows iterate the three
            // sample tabs, so the index always matches a screen.
            tabs[selectedPrevalence.value].screen()
        }
    }
}

// Sample tabs, each showing a coloured block as its screen
@Composable
private fun sampleTabs(): List<GenesisTabRowItem> =
    listOf(
        GenesisTabRowItem(
            label = "Tab 1",
            icon = GenesisTheme.icons.`interface`.star,
            screen = { Box(Modifier.fillMaxWidth().height(150.dp).background(Color.Green)) },
        ),
        GenesisTabRowItem(
            label = "Tab 2",
            icon = GenesisTheme.icons.`interface`.star,
            screen = { Box(Modifier.fillMaxWidth().height(150.dp).background(Color.Blue)) },
        ),
        GenesisTabRowItem(
            label = "Tab 3",
            icon = GenesisTheme.icons.`interface`.star,
            screen = { Box(Modifier.fillMaxWidth().height(150.dp).background(Color.Magenta)) },
        ),
    )
