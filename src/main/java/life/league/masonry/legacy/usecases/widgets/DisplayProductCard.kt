/*
 * Renders a product as a card sized from the window width, with a cropped remote image, a row of
 * badge pills and a price line. DisplayWidget works out the card and image size, builds the styled
 * price text, and gives renderBadges and renderImage to ImageCard as slot content. Tapping the
 * card sends the item's click deeplink to deeplinkHandler.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.compose.component.card.ImageCard
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryProductCardData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

/**
 * Binds MasonryProductCardData to the screen display base, with a String-taking callback as the
 * click handler type.
 */
internal class DisplayProductCard : MasonryScreenDisplay<MasonryProductCardData, (String) -> Unit>() {

    @Composable
    private fun renderBadges(data: MasonryProductCardData) {
        // Each badge becomes a pill on the brand secondary colour followed by a half spacer, so
        // the last badge also leaves trailing space; an empty list draws nothing.
        data.badges.forEach { badge ->
            PillButton(
                text = badge.text,
                backgroundColor = GenesisTheme.colors.decorative.brandSecondaryBright,
                imageUrl = badge.iconUrl,
                textColor = GenesisTheme.colors.onSurface.textPrimary
            )
            HalfHorizontalSpacer()
        }
    }

    @Composable
    private fun renderImage(
        cardWidth: Dp,
        cardHeight: Dp,
        data: MasonryProductCardData
    ) {
        // The image is fixed to the card's computed size and cropped to fill it, and the flat
        // background-coloured placeholder shows until the URL loads.
        RemoteImage(
            url = data.imageUrl,
            contentDescription = data.imageContentDescription,
            modifier = Modifier
                .width(cardWidth)
                .height(cardHeight),
            contentScale = ContentScale.Crop,
            placeholder = ColorPainter(color = GenesisTheme.colors.surface.backgroundPrimary)
        )
    }

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryProductCardData,
        run: Boolean,
        analytics: MasonryScreenAnalytics?,
        onItemClick: ((String) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        // The card spans 80% of the window width, the image keeps a 0.65 height ratio.
        val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
        // The window width comes in pixels and is turned into dp with the current density; for
        // example, a 400dp-wide window gives a 320dp card and a 208dp image height.
        val cardWidth = screenWidth * 0.8f
        val cardHeight = cardWidth * 0.65f

        ImageCard(
            modifier = Modifier.width(cardWidth),
            title = data.title,
            vendor = data.vendor,
            price = buildAnnotatedString {
                // The price reads as dollar sign and price, a space, the compare price subdued and
                // struck through, a space, then the currency; for example, price 20, comparePrice
                // 25 and currency USD show $20 25 USD with 25 struck through. The spaces are
                // appended even when comparePrice is empty.
                append("\$${data.price}")
                append(" ")
                withStyle(
                    SpanStyle(
                        color = GenesisTheme.colors.onSurface.textSubdued,
                        textDecoration = TextDecoration.LineThrough
                    )
                ) {
                    append(data.comparePrice)
                }
                append(" ")
                append(data.currency)
            },
            contentModifier = Modifier.padding(GenesisTheme.spacing.one),
            onClick = remember(data, deeplinkHandler) {
                { deeplinkHandler(data.itemClickDeeplinkUrl) }
            },
            badges = {
                renderBadges(data = data)
            },
            content = { renderImage(cardWidth = cardWidth, cardHeight = cardHeight, data = data) }
        )
    }
}
