/*
 * Lays out a masonry two-up widget as a non-scrolling grid of MiniCards, one per entry in
 * cardData, each with a 42 dp remote image. The column count depends on how many cards there are.
 * Each card tap reports the card and its grid index to the optional analytics tracker when
 * enabled, then opens the card's deeplink if it isn't blank. onTap is never used.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.card.MiniCard
import life.league.genesis.commons.compose.component.widget.GenesisNoScrollMaxHeightGridView
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryMiniCardData
import life.league.masonry.contract.data.MasonryTwoUpCardData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

class DisplayTwoUpCard : MasonryScreenDisplay<MasonryTwoUpCardData, (String?) -> Unit>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryTwoUpCardData,
        enabled: Boolean,
        analytics: MasonryScreenAnalytics?,
        onTap: ((String?) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        // Two or more cards give two columns, and fewer give one: 3 cards → 2 columns, 1 card → 1
        // column, 0 cards → 1 column.
        val columns = when {
            data.cardData.size >= UP_CARD_COLUMNS -> UP_CARD_COLUMNS
            else -> MIN_TWO_UP_CARD_ITEMS
        }
        GenesisNoScrollMaxHeightGridView(
            modifier = modifier,
            columns = columns,
            items = data.cardData,
            spacing = GenesisTheme.spacing.one,
            padding = PaddingValues(GenesisTheme.spacing.none),
        ) { item, index ->
            MiniCard(
                onClick = {
                    if (enabled) {
                        // The index is the card's position in cardData, so analytics can tell the
                        // left card from the right.
                        analytics?.let { analytics -> trackWidgetClicked(analytics, data, item, index) }
                    }
                    if (!item.itemClickDeeplinkUrl.isBlank()) deeplinkHandler(item.itemClickDeeplinkUrl)
                },
                modifier = Modifier.fillMaxHeight(),
                secondaryModifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf).fillMaxWidth(),
                title = item.title,
                subtitle = item.description,
                onLinkClick = { url: String -> deeplinkHandler(url) },
            ) {
                RemoteImage(item.imageUrl, item.imageContentDescription, Modifier.width(UP_CARD_IMAGE_DIMEN.dp))
            }
        }
    }

    private fun trackWidgetClicked(analyticsTracker: MasonryScreenAnalytics, data: MasonryTwoUpCardData, cardData: MasonryMiniCardData, index: Int) {
        analyticsTracker.twoUpSmallCardClicked(data.productIdentifier, cardData.title, cardData.description, index, cardData.itemClickDeeplinkUrl)
    }

    private companion object {
        /**
         * The column count used when there are fewer cards than UP_CARD_COLUMNS.
         */
        const val MIN_TWO_UP_CARD_ITEMS = 1
    }
}
