/*
 * Renders a titled horizontal carousel of rewards program cards from a
 * RewardsProgramCarouselWidget, plus a full-width loading placeholder and a themed preview. Card
 * width comes from the current window width, so cards scale with the screen. Each card shows the
 * item's image, badge and progress rows. A click first reports to the optional analytics tracker
 * and then hands the item's call-to-action string to the caller's deeplinkHandler.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel

import android.graphics.Color

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.times
import androidx.compose.ui.graphics.Color as ComposeColor

import life.league.genesis.commons.compose.component.card.Items
import life.league.genesis.commons.compose.component.card.MultiProgressCard
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.healthjourney.experience.domain.models.RewardsProgramCarouselWidget
import life.league.healthjourney.experience.presentation.components.LoadingCard
import life.league.healthjourney.rewardsprogram.presentation.mapper.toListOfProgressItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Cards take their fill color from the badge's hex color string, which must be a format
 * Color.parseColor accepts, such as "#RRGGBB", or parsing throws; with no badge color they use the
 * theme's brightest secondary brand color.
 */
@Composable
internal fun RewardsProgramCarousel(
    widget: RewardsProgramCarouselWidget,
    deeplinkHandler: (String) -> Unit,
    analyticsTracker: ExperienceProgressTabAnalytics? = null
) {
    // The window container size is reported in pixels, so it is converted through the current
    // density into dp before any width math.
    val screenWidth = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toDp()
    }
    // For a 400dp window this gives 0.8 × 400 = 320dp, which leaves part of the next card visible.
    var cardWidth = CAROUSEL_ITEM_WIDTH_MULTIPLIER * screenWidth
    // With spacing.three at 24dp, a 400dp window gives a 376dp full-width card.
    val fullWidth = screenWidth - GenesisTheme.spacing.three
    // A single card spans the whole row instead of leaving room to peek at the next one
    if (widget.items.size == 1) {
        cardWidth = fullWidth
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = GenesisTheme.spacing.one
            )
            .testTag("rewards program custom carousel")
    ) {
        // The carousel's buttons do nothing here.
        HorizontalCarousel(
            titleButtonOnClick = {},
            bottomButtonOnClick = {},
            modifier = Modifier
                .fillMaxWidth(),
            contentModifier = Modifier
                .fillMaxWidth(),
            title = widget.heading,
            horizontalPadding = GenesisTheme.spacing.oneAndHalf,
            gap = GenesisTheme.spacing.oneAndHalf,
        ) { modifier ->
            items(widget.items) { item ->
                MultiProgressCard(
                    modifier = modifier.width(cardWidth),
                    imageUrl = item.imageUrl,
                    badgeText = item.badge?.body,
                    badgeImageUrl = item.badge?.image,
                    painter = painterResource(
                        id = Experience.component.resources.healthJourneyRewardProgramPlaceholderBadgeIcon
                    ),
                    title = item.heading,
                    items = Items(item.items.toListOfProgressItem()),
                    containerColor = item.badge?.color?.let { hexString ->
                        ComposeColor(Color.parseColor(hexString))
                    } ?: GenesisTheme.colors.decorative.brandSecondaryBrightest,
                    onClick = {
                        analyticsTracker?.trackProgramClicked(
                            item.heading,
                            item.id,
                            item.category.orEmpty()
                        )
                        item.cta?.let {
                            // The analytics call happens before this, even when cta is null; a
                            // null category is sent as an empty string, and a null tracker skips
                            // tracking entirely.
                            deeplinkHandler.invoke(
                                it
                            )
                        }
                    }
                )
            }
        }
    }
}

@Composable
internal fun RewardsProgramCarouselLoadingView(
    modifier: Modifier = Modifier
) {
    // The loading card uses the same horizontal padding as the carousel, so it lines up with the
    // cards it stands in for.
    LoadingCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    ) {}
}

/**
 * This only applies when there are two or more items.
 */
private const val CAROUSEL_ITEM_WIDTH_MULTIPLIER = 0.8f
private const val MAX_WIDTH_FRACTION = 0.7f

@Composable
@ExcludeFromGeneratedCoverageReport
private fun PreviewRewardsProgramCarousel(theme: GDSTheme) {
    // Applies the given GDSTheme; its content block is empty.
    GenesisTheme(theme) {}
}
