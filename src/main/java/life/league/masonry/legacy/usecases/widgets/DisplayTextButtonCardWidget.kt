/*
 * Renders a Masonry text-and-button card through the Genesis TextButtonCard, passing the title
 * (trimmed), description, eyebrow, button label, icon and colours from the card data. A card click
 * sends a click analytics event only when the widget is enabled and a tracker is present, and then
 * always passes the card's deeplink URL to the handler. Links inside the text go straight to the
 * same handler. The dismiss callback records dismissal analytics before it forwards the widget's
 * dismiss action to the caller.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.core.util.Log
import life.league.genesis.commons.compose.component.card.TextButtonCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryTextCtaCardData
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.contract.data.dismissAction
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.mappers.singularwidgets.toGenesisButtonIndicator
import life.league.masonry.utils.colorFromHexStringOrToken

/**
 * Log tag used when a background colour string cannot be parsed.
 */
private const val TAG: String = "DisplayTextButtonCardWidget"

@Suppress("FunctionName")
class DisplayTextButtonCardWidget : MasonryScreenDisplay<MasonryTextCtaCardData, (MasonryWidgetAction?) -> Unit>() {
    // region widget
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryTextCtaCardData,
        enabled: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        onDismiss: ((MasonryWidgetAction?) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        // Dismissing is only offered when the widget has a dismiss action and a handler for it
        val onDismissClick: (() -> Unit)? = if (data.links.dismissAction() != null && onDismiss != null) {
            {
                // Dismissal analytics are sent before the caller's handler runs, and are skipped
                // when no tracker was supplied.
                analyticsTracker?.let { trackWidgetDismissed(it, data) }

                // The dismiss action is looked up again at click time; it was non-null when this
                // lambda was built.
                onDismiss?.invoke(data.links.dismissAction())
            }
        } else {
            // With null, TextButtonCard receives no dismiss callback.
            null
        }

        // The card is always given enabled = true, so the widget's enabled flag only decides
        // whether clicks are tracked. An empty title or body colour string becomes null, leaving
        // TextButtonCard's default; a non-empty one falls back to the theme's primary or subdued
        // text colour.
        TextButtonCard(
            title = data.title.trim(),
            titleTextStyle = GenesisTheme.typography.subtitleOne,
            description = data.description,
            eyebrowLabel = data.eyebrow,
            buttonLabel = data.buttonText,
            image = data.iconUrl,
            buttonIndicator = data.buttonIndicator.toGenesisButtonIndicator(),
            backgroundColor = getDynamicBackgroundColor(data.backgroundColor),
            titleTextColor = data.titleTextColor.takeIf { it.isNotEmpty() }
                ?.let { colorFromHexStringOrToken(it, GenesisTheme.colors.onSurface.textPrimary) },
            descriptionTextColor = data.bodyTextColor.takeIf { it.isNotEmpty() }
                ?.let { colorFromHexStringOrToken(it, GenesisTheme.colors.onSurface.textSubdued) },
            onLinkClick = { url -> deeplinkHandler(url) },
            onClick = {
                if (enabled) {
                    // Tracking needs both an enabled widget and a tracker, but the deeplink below
                    // is followed in every case.
                    analyticsTracker?.let {
                        // The click event also carries the button text, which the dismiss event
                        // omits.
                        trackWidgetClicked(it, data)
                    }
                }

                deeplinkHandler(data.deeplinkUrl)
            },
            modifier = modifier,
            enabled = true,
            onDismiss = onDismissClick
        )
    }

    @Composable
    private fun getDynamicBackgroundColor(colorHex: String): Color =
        if (colorHex.isNotEmpty()) {
            try {
                // parseColor accepts "#RRGGBB" or "#AARRGGBB", so "#1A2B3C" gives an opaque colour
                // and "#801A2B3C" a half-transparent one.
                Color(android.graphics.Color.parseColor(colorHex))
            } catch (e: IllegalArgumentException) {
                // A malformed value such as "1A2B3C" without '#' is logged rather than thrown, so
                // one bad card cannot break rendering.
                Log.e(TAG, "Invalid colour format value: '$colorHex'", null, true)
                GenesisTheme.colors.surface.backgroundTertiary
            }
        } else {
            // An empty string skips parsing and uses the same tertiary background as a parse
            // failure.
            GenesisTheme.colors.surface.backgroundTertiary
        }
    // endregion

    private fun trackWidgetDismissed(
        analyticsTracker: MasonryScreenAnalytics,
        data: MasonryTextCtaCardData
    ) {
        // Sends the untrimmed title, even though the card displays a trimmed one.
        analyticsTracker.textWithButtonDismissed(
            productIdentifier = data.productIdentifier,
            title = data.title,
            description = data.description,
            deeplink = data.deeplinkUrl
        )
    }

    private fun trackWidgetClicked(
        analyticsTracker: MasonryScreenAnalytics,
        data: MasonryTextCtaCardData
    ) {
        analyticsTracker.textButtonCardWidgetClicked(
            productIdentifier = data.productIdentifier,
            title = data.title,
            buttonText = data.buttonText,
            description = data.description,
            linkUrl = data.deeplinkUrl
        )
    }
}
