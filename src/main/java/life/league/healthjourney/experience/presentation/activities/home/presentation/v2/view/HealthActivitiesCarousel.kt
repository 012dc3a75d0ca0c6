/*
 * Lays out health activity cards in a row that scrolls sideways, with each card's width set to a
 * fixed share of the window width. The public HealthActivitiesCarousel passes its arguments to the
 * private Carousel, which uses the theme's spacing defaults. Carousel adds collection semantics to
 * the row and to each card, and puts a spacer at each end of the row. A click on any card goes to
 * the single callback the caller supplies.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.semantics.rowCollectionInfo
import life.league.genesis.commons.compose.semantics.rowCollectionItemInfo
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCard

/**
 * This is the share of window width each card takes. For a 400dp window, each card is 400 × 0.8 =
 * 320dp wide.
 */
const val CAROUSEL_ITEM_WIDTH_MULTIPLIER = .8f

@Composable
private fun Carousel(
    healthActivities: List<HealthActivityUiModel>,
    modifier: Modifier = Modifier,
    spacing: Dp = GenesisTheme.spacing.half,
    itemSpacing: Dp = GenesisTheme.spacing.one,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit
) {
    val density = LocalDensity.current
    // containerSize is in pixels, so it is converted to Dp with the current density. For example,
    // 1080px at density 2.625 is about 411dp.
    val screenWidth = density.run { LocalWindowInfo.current.containerSize.width.toDp() }
    val itemWidth = screenWidth * CAROUSEL_ITEM_WIDTH_MULTIPLIER
    // The row's height is IntrinsicSize.Min and each card uses fillMaxHeight, so every card grows
    // to the tallest child's minimum intrinsic height.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .semantics {
                rowCollectionInfo(healthActivities)
            },
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // spacedBy also puts spacing between this spacer and the first card, so the gap at each
        // edge is itemSpacing plus spacing.
        Spacer(modifier = Modifier.width(itemSpacing))
        // With an empty list, only the two edge spacers are drawn.
        healthActivities.forEachIndexed { index, healthActivity ->
            HealthActivityCard(
                healthActivity = healthActivity,
                modifier = Modifier
                    .width(itemWidth)
                    .fillMaxHeight()
                    .semantics {
                        rowCollectionItemInfo(index)
                    },
                onCardClicked = onHealthActivityClicked
            )
            // This spacer is also a child of the row, so spacedBy adds spacing on both sides of
            // it.
            QuarterVerticalSpacer()
        }
        Spacer(modifier = Modifier.width(itemSpacing))
    }
}

@Composable
fun HealthActivitiesCarousel(
    healthActivities: List<HealthActivityUiModel>,
    modifier: Modifier = Modifier,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit
) {
    // spacing and itemSpacing are not passed here, so they always take the theme defaults.
    Carousel(
        healthActivities = healthActivities,
        modifier = modifier,
        onHealthActivityClicked = onHealthActivityClicked
    )
}
