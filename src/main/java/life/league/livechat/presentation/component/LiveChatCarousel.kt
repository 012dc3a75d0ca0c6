/*
 * Shows a horizontally scrolling row of live chat cards with previous and next arrow buttons and a
 * page counter, and keeps one selected index in sync with the scroll position. LiveChatCarousel
 * works out the card width from the window width and owns both the selectedIndex state and a
 * LazyListState. It passes both to CarouselContent, whose arrows, card list and counter all read
 * that same index. CarouselSnapEffect watches the shared list state: when scrolling stops, it
 * reports the nearest card as selected and scrolls that card flush to the start. A single card
 * gets a wider, centered layout with no arrows and no counter.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.navigation.CarouselNavigation
import life.league.livechat.presentation.livechat.model.CardList

/**
 * Fraction of the window width used for each card when there is more than one, so a 400dp window
 * gives 280dp cards.
 */
private const val CARD_WIDTH_RATIO = 0.7f

@Composable
fun LiveChatCarousel(
    cardsList: CardList,
    modifier: Modifier = Modifier,
    onUrlClicked: ((String) -> Unit)? = null,
    onCarouselNavigation: ((CarouselNavigation) -> Unit)? = null,
) {
    val cards = cardsList.items
    val density = LocalDensity.current
    // containerSize is in pixels, so it is converted to Dp before being combined with the Dp
    // spacing values.
    val screenWidth = with(density) { LocalWindowInfo.current.containerSize.width.toDp() }
    val isSingleCard = cards.size == 1
    val itemWidth = if (isSingleCard) getSingleCardWidth(screenWidth) else screenWidth * CARD_WIDTH_RATIO
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The selected index drives both the arrows' enabled state and the counter. It is written by
    // the arrow clicks and by the snap effect, and starts at the first card.
    var selectedIndex by remember { mutableIntStateOf(0) }

    CarouselSnapEffect(
        listState = listState,
        cardCount = cards.size,
        itemWidth = itemWidth,
        density = density,
        onSnapToIndex = { selectedIndex = it }
    )

    CarouselContent(
        list = cardsList,
        listState = listState,
        selectedIndex = selectedIndex,
        onPreviousClick = {
            if (selectedIndex > 0) {
                // The index is changed before the scroll is launched, so scrollToItem reads the
                // new value. Offset 0 lines the card's start up with the list's start.
                // onCarouselNavigation is called even on the first card, because the call sits
                // outside the bound check.
                selectedIndex -= 1
                scope.launch { listState.scrollToItem(selectedIndex, 0) }
            }
            onCarouselNavigation?.invoke(CarouselNavigation.Previous)
        },
        onNextClick = {
            if (selectedIndex < cards.lastIndex) {
                // Mirrors the previous handler. At lastIndex the index stays put, but Next is
                // still reported.
                selectedIndex += 1
                scope.launch { listState.scrollToItem(selectedIndex, 0) }
            }
            onCarouselNavigation?.invoke(CarouselNavigation.Next)
        },
        itemWidth = itemWidth,
        isSingleCard = isSingleCard,
        modifier = modifier,
        onUrlClicked = onUrlClicked,
    )
}

/**
 * This is composable because GenesisTheme.spacing is read from the composition. The width is the
 * window width minus spacing.two and minus twice the sum of spacing.one and spacing.quarter.
 */
@Composable
private fun getSingleCardWidth(screenWidth: Dp): Dp =
    screenWidth - GenesisTheme.spacing.two - (GenesisTheme.spacing.one + GenesisTheme.spacing.quarter) * 2

// Once scrolling stops, snaps to the card that is mostly visible.
@Composable
private fun CarouselSnapEffect(
    listState: LazyListState,
    cardCount: Int,
    itemWidth: Dp,
    density: Density,
    onSnapToIndex: (Int) -> Unit,
) {
    // firstVisibleItemScrollOffset is in pixels, so half a card is converted to pixels too. For
    // example, a 140dp card at density 2 gives a 140px threshold.
    val threshold = with(density) { (itemWidth / 2).toPx() }
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(listState) {
        // snapshotFlow emits whenever isScrollInProgress changes, and the filter keeps only the
        // false values, meaning scrolling has stopped. The initial false value also passes
        // through, so the block runs once at start-up; at index 0 with offset 0 it just reports 0
        // and does not scroll.
        snapshotFlow { listState.isScrollInProgress }
            .filter { !it }
            .collect {
                val scrollOffset = listState.firstVisibleItemScrollOffset
                val firstVisibleItemIndex = listState.firstVisibleItemIndex
                // A card scrolled more than halfway out hands selection to the next one. With a
                // 140px threshold, an offset of 150px on card 2 targets card 3, while 100px keeps
                // card 2.
                val targetIndex = if (scrollOffset > threshold) {
                    firstVisibleItemIndex + 1
                } else {
                    firstVisibleItemIndex
                }
                // coerceIn throws when the maximum is below the minimum, so coerceAtLeast(0) keeps
                // the range at 0..0 when there are no cards. The clamp also keeps the last card
                // from targeting an index past the end.
                val boundedIndex = targetIndex.coerceIn(0, (cardCount - 1).coerceAtLeast(0))

                onSnapToIndex(boundedIndex)

                // The scroll only runs when the list is not already resting exactly on the target
                // card with offset 0.
                if (listState.firstVisibleItemIndex != boundedIndex || listState.firstVisibleItemScrollOffset != 0) {
                    coroutineScope.launch {
                        listState.scrollToItem(boundedIndex, 0)
                    }
                }
            }
    }
}

@Composable
private fun CarouselContent(
    list: CardList,
    listState: LazyListState,
    selectedIndex: Int,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    itemWidth: Dp,
    isSingleCard: Boolean,
    modifier: Modifier = Modifier,
    onUrlClicked: ((String) -> Unit)? = null,
) {
    val cards = list.items

    Box(modifier = modifier.fillMaxWidth()) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // With one card, the row centers the card after a start padding of spacing.oneAndHalf.
            // With several, SpaceBetween pushes the arrows to the two edges around the card list.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = if (isSingleCard) GenesisTheme.spacing.oneAndHalf else 0.dp),
                horizontalArrangement = if (isSingleCard) Arrangement.Center else Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!isSingleCard) {
                    // The enabled conditions match the bound checks in the click handlers of
                    // LiveChatCarousel, so a disabled arrow lines up with a click that would not
                    // move the index.
                    CarouselArrowButton(
                        iconRes = R.drawable.league_genesis_commons_ic_arrow_back,
                        contentDescription = stringResource(R.string.liveChat_carousel_previous_slide),
                        enabled = selectedIndex > 0,
                        onClick = onPreviousClick
                    )
                }

                CarouselCardList(list, listState, itemWidth, onUrlClicked)

                if (!isSingleCard) {
                    CarouselArrowButton(
                        iconRes = R.drawable.league_genesis_commons_ic_arrow_next,
                        contentDescription = stringResource(R.string.liveChat_carousel_next_slide),
                        enabled = selectedIndex < cards.lastIndex,
                        onClick = onNextClick
                    )
                }
            }

            CarouselPageIndicator(isSingleCard, selectedIndex, cards.size)
        }
    }
}

@Composable
private fun CarouselArrowButton(
    iconRes: Int,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The content description string is also passed as the button label, together with the icon
    // resource.
    GenesisButton(
        label = contentDescription,
        style = GenesisButtonStyle.TERTIARY,
        size = GenesisButtonSize.Medium,
        iconRes = iconRes,
        enabled = enabled,
        iconOnly = true,
        onClick = onClick
    )
}

@Composable
private fun CarouselCardList(
    list: CardList,
    listState: LazyListState,
    itemWidth: Dp,
    onUrlClicked: ((String) -> Unit)?,
) {
    val items = list.items
    // The carousel's own title and bottom button callbacks are no-ops. Stepping comes from the outer
    // arrows through the shared listState.
    HorizontalCarousel(
        titleButtonOnClick = {},
        bottomButtonOnClick = {},
        modifier = Modifier.width(itemWidth),
        Modifier.width(itemWidth),
        listState = listState,
    ) {
        // Each card builds at most two CTA buttons from the first two entries of buttons, and any
        // further entries are not shown. A missing label becomes an empty string. A click passes
        // the button's deeplink to onUrlClicked and does nothing when no callback is given.
        itemsIndexed(items) { _, item ->
            GenesisComposableCard(
                modifier = Modifier.width(itemWidth),
                media = item.imageUrl?.let { GenesisCardMedia(GenesisCardMediaSource.Url(it)) },
                body = GenesisCardBody(
                    subheadingText = item.subtitle,
                    captionText = item.bodyText,
                    headingText = item.title,
                    ctaSection = GenesisCardCTASection(
                        first = item.buttons?.getOrNull(0)?.let { btn ->
                            GenesisCardCTA(
                                label = btn.label ?: "",
                                style = GenesisCardCTAStyle.PrimaryButton,
                                onClick = { onUrlClicked?.invoke(btn.deeplink) }
                            )
                        },
                        second = item.buttons?.getOrNull(1)?.let { btn ->
                            GenesisCardCTA(
                                label = btn.label ?: "",
                                style = GenesisCardCTAStyle.PrimaryButton,
                                onClick = { onUrlClicked?.invoke(btn.deeplink) }
                            )
                        },
                        placement = GenesisCardCTAPlacement.FullWidthStacked,
                    ),
                ),
            )
        }
    }
}

@Composable
private fun CarouselPageIndicator(
    hidden: Boolean,
    index: Int,
    count: Int,
) {
    // The counter is 1-based. Selected index 2 out of 5 cards passes 3 and 5 as the format
    // arguments. It is hidden for a single card.
    if (!hidden) {
        OneVerticalSpacer()
        GenesisText(
            text = stringResource(
                R.string.liveChat_carousel_page_counter,
                index + 1,
                count
            ),
            style = GenesisTextStyle.SMALL
        )
    }
}
