/*
 * Previews the standard health activity card with and without progress. One preview builds
 * high-priority cards with no progress argument. Three more pass the same
 * HealthActivityCardProgress, with points, target and percentage each given explicitly, at high,
 * low and medium priority. Each preview is an expression-bodied composable whose whole body runs
 * inside GenesisTheme, so the card list is built and every spacing value is read under the given
 * GDSTheme. The column holds a spacer, one HealthActivityCardV3 per model and a spacer, with
 * oneAndHalf between items.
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
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardV3
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun LazyItemScope.verifiableSpacerItem1() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem2() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem3() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem4() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem5() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem6() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem7() { OneVerticalSpacer() }

@Composable
private fun LazyItemScope.verifiableSpacerItem8() { OneVerticalSpacer() }

/**
 * Differs from VerifiableHighPriorityHealthActivityCardPreview only in leaving out the progress
 * argument.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun HealthActivityCardNoProgressPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // The list is built during composition without remember, so it is created again each time this
    // content recomposes.
    val healthActivityCardV3List = getHealthActivityCardPreviewList(
        healthActivityName = "Walk 7,000 Steps",
        healthActivityDescription = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.HIGH,
        detailLevel = HealthActivityCardDetailLevel.STANDARD
    )
    // spacedBy adds oneAndHalf only between items, never outside the first or last one, so the
    // spacer items provide the gaps at the ends.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
    ) {
        // Together with the spacedBy gap, this spacer places the first card 2 × oneAndHalf below
        // the top.
        item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
        // Each card is built with named arguments, a click callback that does nothing and
        // oneAndHalf of horizontal padding.
        items(healthActivityCardV3List) { model ->
            HealthActivityCardV3(
                model = model,
                onClick = {},
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )
        }
        // Trailing spacer, matching the leading one.
        item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    }
}

/**
 * High-priority card with progress. Priority, detail level and text match the no-progress preview
 * above.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun VerifiableHighPriorityHealthActivityCardPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // Inside HealthActivityCardProgress the first argument is a positional null followed by named
    // ones. Kotlin allows this only because the null fills the first declared position.
    val healthActivityCardV3List = getHealthActivityCardPreviewList(
        healthActivityName = "Walk 7,000 Steps",
        healthActivityDescription = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.HIGH,
        detailLevel = HealthActivityCardDetailLevel.STANDARD,
        progress = HealthActivityCardProgress(
            null,
            points = 3124L,
            target = 7000L,
            percentage = 65f
        )
    )
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
    ) {
        item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
        items(healthActivityCardV3List) { model ->
            HealthActivityCardV3(
                model = model,
                onClick = {},
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )
        }
        item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    }
}

/**
 * Same progress values and layout as the high-priority variant, with
 * HealthActivityCardPriority.LOW.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun VerifiableLowPriorityHealthActivityCardPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    val healthActivityCardV3List = getHealthActivityCardPreviewList(
        healthActivityName = "Walk 7,000 Steps",
        healthActivityDescription = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.LOW,
        detailLevel = HealthActivityCardDetailLevel.STANDARD,
        progress = HealthActivityCardProgress(
            null,
            points = 3124L,
            target = 7000L,
            percentage = 65f
        )
    )
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
    ) {
        item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
        items(healthActivityCardV3List) { model ->
            HealthActivityCardV3(
                model = model,
                onClick = {},
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )
        }
        item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    }
}

/**
 * Same progress values and layout again, with HealthActivityCardPriority.MEDIUM. A layout change
 * must be repeated in all four previews, since none of them share a helper.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun VerifiableMediumPriorityHealthActivityCardPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    val healthActivityCardV3List = getHealthActivityCardPreviewList(
        healthActivityName = "Walk 7,000 Steps",
        healthActivityDescription = "Get some fresh air and collect yourself. Take it all in.",
        priority = HealthActivityCardPriority.MEDIUM,
        detailLevel = HealthActivityCardDetailLevel.STANDARD,
        progress = HealthActivityCardProgress(
            null,
            points = 3124L,
            target = 7000L,
            percentage = 65f
        )
    )
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
    ) {
        item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
        items(healthActivityCardV3List) { model ->
            HealthActivityCardV3(
                model = model,
                onClick = {},
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )
        }
        item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    }
}
