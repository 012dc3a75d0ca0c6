/*
 * Renders a Masonry text widget with a large image as a Genesis ImageBanner. The image is cropped
 * to fill the banner, which uses a fixed theme card colour and padding. A footer holds one pill
 * per badge. The banner's action comes from data.deeplinkUrl.invokeOrNull: when it runs, it
 * records a click only for an enabled widget with a tracker and then passes the URL to the
 * deeplink handler. Links inside the text also go to that handler. A dismiss callback is built
 * only when both a dismiss action and a handler exist; it logs the dismissal before forwarding the
 * action.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import life.league.genesis.commons.compose.component.banner.ImageBanner
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.contract.data.dismissAction
import life.league.masonry.extension.invokeOrNull
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.utils.colorFromHexStringOrToken

class DisplayTextLargeVisual : MasonryScreenDisplay<MasonryTextLargeVisualWidgetData, (MasonryWidgetAction?) -> Unit>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryTextLargeVisualWidgetData,
        enabled: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        onDismiss: ((MasonryWidgetAction?) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        // Dismissing is only offered when the widget has a dismiss action and a handler for it
        val onDismissClick: (() -> Unit)? = if (data.links.dismissAction() != null && onDismiss != null) {
            {
                // The tracker is optional; without one the dismissal is forwarded with no
                // analytics.
                analyticsTracker?.let {
                    trackWidgetDismissed(it, data)
                }

                // Passes the widget's own dismiss action so the caller can act on it.
                onDismiss?.invoke(data.links.dismissAction())
            }
        } else {
            // Null leaves ImageBanner without a dismiss callback.
            null
        }

        // The banner background is a fixed theme colour; this widget reads no background colour
        // from the data.
        ImageBanner(
            title = data.title,
            titleStyle = GenesisTheme.typography.headingThree,
            description = data.description,
            descriptionStyle = GenesisTheme.typography.bodyTwo,
            contentModifier = Modifier.fillMaxSize(),
            url = data.imageUrl,
            imageModifier = Modifier.fillMaxSize(),
            backgroundColor = GenesisTheme.colors.surface.cardSecondary,
            imageContentDescription = data.imageContentDescription,
            contentPadding = GenesisTheme.spacing.one,
            action = data.deeplinkUrl.invokeOrNull { deeplinkUrl ->
                if (enabled) {
                    // Only clicks on an enabled widget are tracked; navigation happens regardless.
                    analyticsTracker?.let {
                        // Called only from the banner action, so no click is recorded when the
                        // widget is disabled.
                        trackWidgetClicked(it, data)
                    }
                }

                // Uses the URL that invokeOrNull passes into this lambda, not a second read of
                // data.deeplinkUrl.
                deeplinkHandler(deeplinkUrl)
            },
            footer = {
                data.badges.forEach {
                    // Every badge shares one background colour,
                    // data.badgesBackgroundColourHexCode, which falls back to
                    // brandSecondaryBright; only the text and icon vary per badge.
                    PillButton(
                        text = it.text,
                        backgroundColor = colorFromHexStringOrToken(
                            data.badgesBackgroundColourHexCode,
                            GenesisTheme.colors.decorative.brandSecondaryBright
                        ),
                        imageUrl = it.iconUrl,
                        textColor = GenesisTheme.colors.onSurface.textPrimary
                    )
                    // A spacer follows every pill, including the last, so three badges produce
                    // three pills and three half spacers.
                    HalfHorizontalSpacer()
                }
            },
            onLinkClick = { url -> deeplinkHandler(url) },
            modifier = modifier,
            contentScale = ContentScale.Crop,
            onDismiss = onDismissClick
        )
    }

    /**
     * Called only from the dismiss lambda, after a dismiss action and handler have been confirmed.
     */
    private fun trackWidgetDismissed(
        analyticsTracker: MasonryScreenAnalytics,
        data: MasonryTextLargeVisualWidgetData
    ) {
        // The deeplink URL is sent in the deeplink field.
        analyticsTracker.textWithLargeVisualDismissed(
            productIdentifier = data.productIdentifier,
            title = data.title,
            description = data.description,
            deeplink = data.deeplinkUrl
        )
    }

    /**
     * Reports the same product identifier as the dismiss event, so clicks and dismissals of one
     * widget can be matched.
     */
    private fun trackWidgetClicked(
        analyticsTracker: MasonryScreenAnalytics,
        data: MasonryTextLargeVisualWidgetData
    ) {
        // The click event carries the same title and body as the dismiss event, with the URL as
        // linkUrl.
        analyticsTracker.textWithLargeVisualClicked(
            productIdentifier = data.productIdentifier,
            headerText = data.title,
            bodyText = data.description,
            linkUrl = data.deeplinkUrl
        )
    }
}
