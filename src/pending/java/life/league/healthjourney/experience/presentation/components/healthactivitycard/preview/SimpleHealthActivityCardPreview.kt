/*
 * Shows the simple detail level of the health activity card at high, low and medium priority. Each
 * preview builds its card models through getHealthActivityCardPreviewList, using named title,
 * subTitle, priority and detailLevel arguments followed by a positional null. It then wraps a
 * LazyColumn in GenesisTheme with the given GDSTheme. The column places a Text label above the
 * cards and another below them, with GenesisTheme.spacing.one between all items. The cards
 * themselves get oneAndHalf of horizontal padding.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardV3
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun LazyItemScope.simpleSpacerItem1() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem2() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem3() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem4() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem5() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.simpleSpacerItem6() { OneVerticalSpacer() }

@ExcludeFromGeneratedCoverageReport
@Composable
fun SimpleHighPriorityHealthActivityCardPreview(
    theme: GDSTheme,
) {
    // Kotlin accepts the positional null after named arguments only because each named argument
    // here sits in its own declared position. Reordering the named ones would make this call fail
    // to compile.
    val listHealthActivityCards =
        getHealthActivityCardPreviewList(
            title = "A PSA For Cervical Cancer",
            subTitle = "Get some fresh air and collect yourself. Take it all in.",
            priority = HealthActivityCardPriority.HIGH,
            detailLevel = HealthActivityCardDetailLevel.SIMPLE,
            null,
        )
    GenesisTheme(theme = theme) {
        // Items are spaced by spacing.one rather than oneAndHalf, and no spacer items are added.
        // Because spacedBy adds nothing before the first item, the header label starts at the very
        // top of the list.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // The header label is the first item, so it always comes before every card.
            item {
                Text(
                    text = "Health Actividy Card",
                )
            }

            // No key is given, so rows are identified by position. `it` is the card model for the
            // row, and it is passed by name together with a no-op onClick and the padding
            // modifier.
            items(listHealthActivityCards) {
                HealthActivityCardV3(
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    healthActivity = it,
                    onClick = {},
                )
            }

            // The footer label is the last item. spacedBy separates it from the last card by the
            // same spacing.one gap used between cards.
            item {
                Text(
                    text = "Background",
                )
            }
        }
    }
}

/**
 * Same as the high-priority preview but with HealthActivityCardPriority.LOW. The header, footer
 * and spacing are copied, so a layout change must be made in each preview.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun SimpleLowPriorityHealthActivityCardPreview(
    theme: GDSTheme,
) {
    val listHealthActivityCards =
        getHealthActivityCardPreviewList(
            title = "A PSA For Cervical Cancer",
            subTitle = "Get some fresh air and collect yourself. Take it all in.",
            priority = HealthActivityCardPriority.LOW,
            detailLevel = HealthActivityCardDetailLevel.SIMPLE,
            null,
        )
    GenesisTheme(theme = theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            item {
                Text(
                    text = "Health Actividy Card",
                )
            }

            items(listHealthActivityCards) {
                HealthActivityCardV3(
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    healthActivity = it,
                    onClick = {},
                )
            }

            item {
                Text(
                    text = "Background",
                )
            }
        }
    }
}

/**
 * Medium-priority variant, otherwise identical to the two previews above.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun SimpleMediumPriorityHealthActivityCardPreview(
    theme: GDSTheme,
) {
    val listHealthActivityCards =
        getHealthActivityCardPreviewList(
            title = "A PSA For Cervical Cancer",
            subTitle = "Get some fresh air and collect yourself. Take it all in.",
            priority = HealthActivityCardPriority.MEDIUM,
            detailLevel = HealthActivityCardDetailLevel.SIMPLE,
            null,
        )
    GenesisTheme(theme = theme) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            item {
                Text(
                    text = "Health Actividy Card",
                )
            }

            items(listHealthActivityCards) {
                HealthActivityCardV3(
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    healthActivity = it,
                    onClick = {},
                )
            }

            item {
                Text(
                    text = "Background",
                )
            }
        }
    }
}
