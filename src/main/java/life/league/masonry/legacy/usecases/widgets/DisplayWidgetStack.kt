/*
 * Renders a stack widget: a header with a button, body text, a footer button, and a list of card
 * items drawn one after another in the stack's content slot. Every click inside the stack ends in
 * the caller's deeplink handler. Only item clicks are tracked, through trackStackItemClicked,
 * which reports the clicked item's analytics entry together with its position, the item count and
 * all item titles.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.engine.ui.stack.StackWidget
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData
import life.league.masonry.legacy.usecases.DisplayCardWidget
import life.league.masonry.legacy.usecases.MasonryModifierType

class DisplayWidgetStack : MasonryScreenDisplay<DisplayMasonryWidget.StackWidget, (String) -> Unit>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: DisplayMasonryWidget.StackWidget,
        enabled: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        onWidgetLoaded: ((String) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        val itemsAnalyticsData: Array<ContainerItemAnalyticsData> =
            data.itemsAnalyticsData
        StackWidget(
            modifier = modifier,
            headerTitle = data.data.header,
            headerSubtitle = data.data.headerButtonText,
            onHeaderButtonClick = { deeplinkHandler(data.data.headerButtonDeeplink) },
            bodyText = data.data.body,
            isLink = true,
            footerButtonText = data.data.buttonText,
            onLinkClick = { deeplinkHandler(it) },
            onFooterButtonClick = { deeplinkHandler(data.data.buttonDeeplinkUrl) },
        ) {
            // Items are paired with itemsAnalyticsData by index, so that array needs an entry for
            // every item position or the click handler fails when indexing it.
            data.items.forEachIndexed { index, item ->
                val cardDisplay = DisplayCardWidget()
                // Whether an item click is tracked is decided by the stack's enabled flag in
                // handleDeeplink below, while the card itself is passed isEnabled = false and no
                // modifier type.
                cardDisplay.DisplayWidget(
                    item,
                    analyticsTracker,
                    null,
                    type = MasonryModifierType.None,
                    isEnabled = false,
                    handleDeeplink = { deeplinkUrl ->
                        if (enabled) {
                            analyticsTracker?.run {
                                trackStackItemClicked(
                                    analyticsTracker = this,
                                    displayData = data,
                                    itemAnalyticsData = itemsAnalyticsData[index],
                                    itemPosition = index,
                                    itemTitles = itemsAnalyticsData.map { it.mainText }.toTypedArray()
                                )
                            }
                        }
                        deeplinkHandler(deeplinkUrl)
                    },
                )
            }
        }
    }
}

internal fun trackStackItemClicked(
    analyticsTracker: MasonryScreenAnalytics,
    displayData: DisplayMasonryWidget.StackWidget,
    itemAnalyticsData: ContainerItemAnalyticsData,
    itemPosition: Int,
    itemTitles: Array<String>
) {
    // itemPosition is the zero-based index and the count is items.size, so the second of four
    // items reports position 1 and count 4.
    analyticsTracker.stackItemClicked(
        displayData.data.productIdentifier,
        displayData.data.header,
        itemAnalyticsData.mainText,
        itemAnalyticsData.subText,
        itemPosition,
        itemAnalyticsData.type,
        displayData.items.size,
        itemAnalyticsData.linkUrl,
        itemTitles
    )
}
