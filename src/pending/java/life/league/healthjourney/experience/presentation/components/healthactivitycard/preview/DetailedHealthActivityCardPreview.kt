/*
 * Renders the detailed health activity card at high, low and medium priority as design previews.
 * Each public preview gets a list of card models from getHealthActivityCardPreviewList. The title,
 * subtitle and DETAILED detail level are the same in all three; only the
 * HealthActivityCardPriority changes. The preview then lays the models out in a LazyColumn inside
 * GenesisTheme, so the given GDSTheme applies to every spacing value read there. The column holds
 * a top spacer, one HealthActivityCardV3 per model and a bottom spacer.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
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
private fun LazyItemScope.detailedSpacerItem1() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem2() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem3() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem4() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem5() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.detailedSpacerItem6() { OneVerticalSpacer() }

@ExcludeFromGeneratedCoverageReport
@Composable
fun DetailedHighPriorityHealthActivityCardPreview(theme: GDSTheme) {
    // The three previews in this file pass the same title, subtitle, detail level and trailing
    // null, so any visual difference between them comes from the priority argument alone.
    val healthActivityCardPreviewList = getHealthActivityCardPreviewList(
        "Journal for 15 Minutes",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.HIGH,
        HealthActivityCardDetailLevel.DETAILED,
        null,
    )
    // Every GenesisTheme.spacing value below is read inside this block, under the theme passed to
    // the preview.
    GenesisTheme(theme) {
        // spacedBy puts oneAndHalf only between neighbouring items, never before the first or
        // after the last, which is why explicit spacers open and close the list.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)) {
            // With the oneAndHalf spacedBy gap that follows it, this spacer places the first card
            // 2 × oneAndHalf below the top of the list content.
            item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
            // The click callback does nothing, so tapping a card has no effect. The horizontal
            // padding insets every card by oneAndHalf on each side.
            items(healthActivityCardPreviewList) { model ->
                HealthActivityCardV3(
                    model,
                    { },
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            // This spacer mirrors the leading one, so the last card also ends 2 × oneAndHalf above
            // the bottom of the list content.
            item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
        }
    }
}

/**
 * Same layout as the high-priority preview, with HealthActivityCardPriority.LOW.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun DetailedLowPriorityHealthActivityCardPreview(theme: GDSTheme) {
    val healthActivityCardPreviewList = getHealthActivityCardPreviewList(
        "Journal for 15 Minutes",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.LOW,
        HealthActivityCardDetailLevel.DETAILED,
        null,
    )
    GenesisTheme(theme) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)) {
            item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
            items(healthActivityCardPreviewList) { model ->
                HealthActivityCardV3(
                    model,
                    { },
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
        }
    }
}

/**
 * Same layout with HealthActivityCardPriority.MEDIUM. The three previews share no layout helper,
 * so a layout change must be repeated in each one.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun DetailedMediumPriorityHealthActivityCardPreview(theme: GDSTheme) {
    val healthActivityCardPreviewList = getHealthActivityCardPreviewList(
        "Journal for 15 Minutes",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.MEDIUM,
        HealthActivityCardDetailLevel.DETAILED,
        null,
    )
    GenesisTheme(theme) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)) {
            item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
            items(healthActivityCardPreviewList) { model ->
                HealthActivityCardV3(
                    model,
                    { },
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
        }
    }
}
