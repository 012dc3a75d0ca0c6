/*
 * Previews the standard detail level of the health activity card at high, low and medium priority.
 * Each public preview builds card models with the same title and subtitle and applies the GDSTheme
 * through GenesisTheme. It then passes the list to a private composable that opens a LazyColumn,
 * which calls a private LazyListScope extension to register the items. The extension is not
 * composable: it only records item lambdas, and composable work such as remember runs later inside
 * those lambdas. The three pairs of helpers have identical bodies and differ only in name.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardV3
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun LazyItemScope.standardSpacerItem1() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem2() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem3() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem4() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem5() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.standardSpacerItem6() { OneVerticalSpacer() }

@ExcludeFromGeneratedCoverageReport
@Composable
fun StandardHighPriorityHealthActivityCardPreview(theme: GDSTheme) {
    // The title begins with a Kotlin escape for a right single quotation mark and ends with three
    // dots, so the card is shown with a title already cut short. The positional null is the same
    // fifth argument the other preview files pass.
    val healthActivityCardPreviewList = getHealthActivityCardPreviewList(
        "Let\u2019s Learn: What happens When You Sl...",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.HIGH,
        HealthActivityCardDetailLevel.STANDARD,
        null,
    )

    // The helper is called inside GenesisTheme, so GenesisTheme.spacing, read within the helpers,
    // resolves under this preview's theme.
    GenesisTheme(theme = theme) {
        highPriorityPreviewContent(healthActivityCards = healthActivityCardPreviewList)
    }
}

@Composable
private fun highPriorityPreviewContent(healthActivityCards: List<HealthActivityCardUiModel>) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)) {
        highPriorityLazyColumnContent(healthActivityCards)
    }
}

private fun LazyListScope.highPriorityLazyColumnContent(healthActivityCards: List<HealthActivityCardUiModel>) {
    item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    // remember keeps one empty click lambda per item across recompositions, so
    // HealthActivityCardV3 gets the same callback instance each time. The lambda takes the clicked
    // card model and ignores it. The arguments are passed by position in the order model, click
    // callback, modifier.
    items(healthActivityCards) { healthActivityCard ->
        val onHealthActivityCardClick = remember { { _: HealthActivityCardUiModel -> } }
        HealthActivityCardV3(
            healthActivityCard,
            onHealthActivityCardClick,
            Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf
            )
        )
    }
    // Trailing spacer, matching the leading one.
    item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
}

/**
 * Low-priority variant. Its two helpers below copy the high-priority ones line for line.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun StandardLowPriorityHealthActivityCardPreview(theme: GDSTheme) {
    val healthActivityCardPreviewList = getHealthActivityCardPreviewList(
        "Let\u2019s Learn: What happens When You Sl...",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.LOW,
        HealthActivityCardDetailLevel.STANDARD,
        null,
    )

    GenesisTheme(theme = theme) {
        lowPriorityPreviewContent(healthActivityCards = healthActivityCardPreviewList)
    }
}

/**
 * Same column setup as highPriorityPreviewContent, delegating to the low-priority LazyListScope
 * extension.
 */
@Composable
private fun lowPriorityPreviewContent(healthActivityCards: List<HealthActivityCardUiModel>) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)) {
        lowPriorityLazyColumnContent(healthActivityCards)
    }
}

/**
 * Same item sequence as highPriorityLazyColumnContent: spacer, one card per model with a
 * remembered no-op click, spacer.
 */
private fun LazyListScope.lowPriorityLazyColumnContent(healthActivityCards: List<HealthActivityCardUiModel>) {
    item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    items(healthActivityCards) { healthActivityCard ->
        val onHealthActivityCardClick = remember { { _: HealthActivityCardUiModel -> } }
        HealthActivityCardV3(
            healthActivityCard,
            onHealthActivityCardClick,
            Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf
            )
        )
    }
    item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
}

/**
 * Medium-priority variant, built the same way as the other two.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun StandardMediumPriorityHealthActivityCardPreview(theme: GDSTheme) {
    val healthActivityCardPreviewList = getHealthActivityCardPreviewList(
        "Let\u2019s Learn: What happens When You Sl...",
        "Get some fresh air and collect yourself. Take it all in.",
        HealthActivityCardPriority.MEDIUM,
        HealthActivityCardDetailLevel.STANDARD,
        null,
    )

    GenesisTheme(theme = theme) {
        mediumPriorityPreviewContent(healthActivityCards = healthActivityCardPreviewList)
    }
}

/**
 * Same column setup as the other two helpers, delegating to the medium-priority extension.
 */
@Composable
private fun mediumPriorityPreviewContent(healthActivityCards: List<HealthActivityCardUiModel>) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)) {
        mediumPriorityLazyColumnContent(healthActivityCards)
    }
}

/**
 * Same item sequence and remembered no-op click as the other two LazyListScope extensions.
 */
private fun LazyListScope.mediumPriorityLazyColumnContent(healthActivityCards: List<HealthActivityCardUiModel>) {
    item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    items(healthActivityCards) { healthActivityCard ->
        val onHealthActivityCardClick = remember { { _: HealthActivityCardUiModel -> } }
        HealthActivityCardV3(
            healthActivityCard,
            onHealthActivityCardClick,
            Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf
            )
        )
    }
    item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
}
