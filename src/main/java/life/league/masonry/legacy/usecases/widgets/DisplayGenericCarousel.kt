/*
 * Renders a generic carousel widget as a horizontal carousel and reports analytics for
 * header-button taps, bottom-button taps, item taps and scrolls. DisplayWidget creates the list
 * state and a coroutine that watches scrolls start and stop, then hands drawing to
 * DisplayCarousel, which builds each item as a card through HorizontalCarouselContent. Every tap
 * handler calls its track helper before passing the URL to deeplinkHandler, so the event is
 * recorded before navigation starts. Click events are gated on fireAnalyticsEvents, while scroll
 * events are gated only on the tracker being non-null.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.DisplayMasonryWidget.GenericCarouselWidget
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData
import life.league.masonry.legacy.usecases.DisplayCardWidget
import life.league.masonry.legacy.usecases.MasonryModifierType

/**
 * Fixes MasonryScreenDisplay to the carousel widget type, with a callback taking a String as its
 * second type argument, which is the type of the onTap parameter.
 */
class DisplayGenericCarousel: MasonryScreenDisplay<GenericCarouselWidget, (String) -> Unit>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: GenericCarouselWidget,
        fireAnalyticsEvents: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        onTap: ((String) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        // Read once per composition and shared by the scroll tracking and every button and item
        // click, so names and counts in those events come from the same array.
        val analyticsData = data.itemsAnalyticsData
        // This state is passed into HorizontalCarousel below, so the flow observes the list the
        // user actually scrolls; remember keeps the position across recompositions.
        val carouselState = rememberLazyListState()
        // Starts at the list's first visible item, so the check made before any scroll gives no
        // diff.
        var previousVisibleItem by remember { mutableIntStateOf(carouselState.firstVisibleItemIndex) }
        // Remembers the first visible item when scrolling starts and reports the scroll direction once it stops
        LaunchedEffect(carouselState) {
            // distinctUntilChanged makes the collector see only true/false transitions, so each
            // gesture, fling included, yields one start and one stop. The effect is keyed on the
            // state object and restarts only if that object changes.
            snapshotFlow { carouselState.isScrollInProgress }
                .distinctUntilChanged()
                .collect { scrollInProgress ->
                    if (!scrollInProgress) {
                        // Compares the first visible index when a scroll stops with the index
                        // saved when it began. A negative diff means the list moved back toward
                        // earlier items and is reported as left.
                        val diff = carouselState.firstVisibleItemIndex - previousVisibleItem
                        // Example: a scroll that begins at index 2 and settles at 4 gives diff 2,
                        // reported as right; settling at 0 gives -2, reported as left; a drag that
                        // returns to index 2 gives 0 and sends nothing.
                        if (diff != 0) {
                            // Unlike the click paths, this path does not check
                            // fireAnalyticsEvents; only a null tracker suppresses the scroll
                            // event.
                            analyticsTracker?.let {
                                trackCarouselScrollEvent(
                                    it, data, analyticsData, diff < 0
                                )
                            }
                        }
                    } else {
                        // Saved only when scrolling starts, so the scroll's stop is compared
                        // against where it began.
                        previousVisibleItem = carouselState.firstVisibleItemIndex
                    }
                }
        }
        DisplayCarousel(data, carouselState, fireAnalyticsEvents, analyticsTracker, analyticsData, deeplinkHandler, modifier)
    }

    @Composable
    private fun DisplayCarousel(
        displayData: GenericCarouselWidget,
        carouselState: LazyListState,
        fireAnalyticsEvents: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        analyticsData: Array<ContainerItemAnalyticsData>,
        deeplinkHandler: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        HorizontalCarousel(
            modifier = modifier,
            horizontalPadding = GenesisTheme.spacing.one,
            title = displayData.data.header,
            titleButtonText = displayData.data.headerButtonText,
            subtitle = displayData.data.body,
            isSubtitleHtml = true,
            label = displayData.data.buttonText,
            gap = GenesisTheme.spacing.one,
            listState = carouselState,
            titleButtonOnClick = {
                trackHeaderButtonClicked(analyticsTracker, displayData, analyticsData.map { it.mainText }.toTypedArray(), fireAnalyticsEvents)
                deeplinkHandler(displayData.data.headerButtonDeeplink)
            },
            bottomButtonOnClick = {
                trackPrimaryButtonClicked(analyticsTracker, displayData, analyticsData.map { it.mainText }.toTypedArray(), fireAnalyticsEvents)
                deeplinkHandler(displayData.data.buttonDeeplinkUrl)
            },
            onSubtitleLinkClick = { url -> deeplinkHandler(url) },
            content = { minHeightModifier ->
                itemsIndexed(displayData.items) { index, item ->
                    item.HorizontalCarouselContent(
                        index = index,
                        parentWidget = displayData,
                        analytics = analyticsTracker,
                        analyticsData,
                        fireAnalyticsEvents,
                        deeplinkHandler,
                        minHeightModifier)
                }
            },
        )
    }

    /**
     * Renders one carousel entry as a card, passing the carousel's shared analytics array and the
     * entry's index down so a tap can be reported with its position in the carousel.
     */
    @Composable
    private fun DisplayMasonryWidget.HorizontalCarouselContent(
        index: Int,
        parentWidget: GenericCarouselWidget,
        analytics: MasonryScreenAnalytics?,
        analyticsData: Array<ContainerItemAnalyticsData>,
        fireAnalyticsEvents: Boolean,
        deeplinkHandler: (String) -> Unit,
        minHeightModifier: Modifier = Modifier,
    ) {
        val displayer = DisplayCardWidget()
        // With three items, the cards get the normalized-height modifier type, so they share the
        // carousel's minimum height; with one item (or none, where nothing is drawn), the
        // single-item type is used.
        val modifierType = if(parentWidget.items.size > 1){
            MasonryModifierType.CarouselItemNormalizedHeight
        } else { MasonryModifierType.SingleCarouselItem }
        // The card is told not to fire its own analytics. The item click is tracked here instead
        // through handleDeeplink, with the carousel's position and names.
        displayer.DisplayWidget(
            this,
            analytics,
            null,
            minHeightModifier,
            type = modifierType,
            isEnabled = false,
            handleDeeplink = { deeplinkUrl ->
                trackCarouselItemClicked(analytics, parentWidget, analyticsData, index, fireAnalyticsEvents)
                deeplinkHandler(deeplinkUrl)
            }
        )
    }

    /**
     * The item count comes from cardData.size, not from analyticsData.size as in the scroll event,
     * so the two counts agree only if both collections have the same length.
     */
    private fun trackPrimaryButtonClicked(
        analyticsTracker: MasonryScreenAnalytics?,
        displayData: GenericCarouselWidget,
        carouselNames: Array<String>,
        fireAnalyticsEvents: Boolean,
    ) {
        // The names array is built by the caller on each tap from analyticsData, so it is computed
        // even when this flag turns the event off.
        if (fireAnalyticsEvents) {
            analyticsTracker?.carouselPrimaryButtonClicked(
                productIdentifier = displayData.data.productIdentifier,
                buttonText = displayData.data.buttonText,
                carouselHeader = displayData.data.header,
                carouselItemCount = displayData.data.cardData.size,
                linkUrl = displayData.data.buttonDeeplinkUrl,
                carouselItemNames = carouselNames,
            )
        }
    }

    /**
     * Same shape as the primary button event, but with the header button's own text and deeplink.
     */
    private fun trackHeaderButtonClicked(
        analyticsTracker: MasonryScreenAnalytics?,
        displayData: GenericCarouselWidget,
        carouselNames: Array<String>,
        fireAnalyticsEvents: Boolean,
    ) {
        if (fireAnalyticsEvents) {
            analyticsTracker?.carouselHeaderButtonClicked(
                productIdentifier = displayData.data.productIdentifier,
                buttonText = displayData.data.headerButtonText,
                carouselHeader = displayData.data.header,
                carouselItemCount = displayData.data.cardData.size,
                linkUrl = displayData.data.headerButtonDeeplink,
                carouselItemNames = carouselNames,
            )
        }
    }

    private fun trackCarouselItemClicked(
        analyticsTracker: MasonryScreenAnalytics?,
        displayData: GenericCarouselWidget,
        analyticsData: Array<ContainerItemAnalyticsData>,
        index: Int,
        fireAnalyticsEvents: Boolean,
    ) {
        // Both checks are made here, instead of using a safe call, so the array lookup below is
        // skipped when no event will be sent.
        if (fireAnalyticsEvents && analyticsTracker != null) {
            // Requires analyticsData to have at least as many entries as the carousel has items; a
            // shorter array makes this lookup throw for later indexes.
            val carouselData = analyticsData[index]
            // The item's name, subtitle, type and link come from its analytics entry, while header
            // and count come from the carousel, so each event describes both the item and its
            // container.
            analyticsTracker.carouselItemClicked(
                productIdentifier = displayData.data.productIdentifier,
                itemName = carouselData.mainText,
                itemSubtitle = carouselData.subText,
                itemIndex = index,
                itemType = carouselData.type,
                carouselHeader = displayData.data.header,
                carouselItemCount = displayData.data.cardData.size,
                linkUrl = carouselData.linkUrl,
                carouselItemNames = analyticsData.map { data -> data.mainText }.toTypedArray(),
            )
        }
    }

    /**
     * Called only from the scroll collector after a nonzero index change; isLeftScroll is true
     * when the list moved back toward earlier items.
     */
    private fun trackCarouselScrollEvent(
        analyticsTracker: MasonryScreenAnalytics?,
        displayData: GenericCarouselWidget,
        analyticsData: Array<ContainerItemAnalyticsData>,
        isLeftScroll: Boolean
    ){
        // Unlike the click events, the item names are sent as a List, and the count is the length
        // of the analytics array.
        analyticsTracker?.trackCarouselScrollEvent(
            productIdentifier = displayData.data.productIdentifier,
            carouselHeader = displayData.data.header,
            carouselItemCount = analyticsData.size,
            carouselItemNames = analyticsData.map { item -> item.mainText },
            scrollDirection = if (isLeftScroll){ "left" } else { "right" },
        )
    }

}
