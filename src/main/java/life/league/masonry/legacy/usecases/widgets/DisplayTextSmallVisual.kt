/*
 * Renders a masonry "text with small visual" widget as an AssetCard showing overline, title, body,
 * a right-side or left-side remote image and a row of badge pills. Card taps and dismiss taps each
 * go through a private handler that first reports to the optional analytics tracker and then
 * forwards to the caller's deeplink handler or tap callback. Colours from the widget data fall
 * back to theme tokens through colorFromHexStringOrToken.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.compose.component.card.AssetCard
import life.league.genesis.commons.compose.component.card.IconAlignment
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData
import life.league.masonry.contract.data.dismissAction
import life.league.masonry.extension.invokeOrNull
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.utils.colorFromHexStringOrToken

/**
 * The onTap callback type receives the MasonryWidgetAction chosen as the dismiss action, not a
 * URL.
 */
class DisplayTextSmallVisual : MasonryScreenDisplay<MasonryTextSmallVisualWidgetData, (MasonryWidgetAction?) -> Unit>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryTextSmallVisualWidgetData,
        enabled: Boolean,
        analytics: MasonryScreenAnalytics?,
        onTap: ((MasonryWidgetAction?) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        // Built before the card so that onClose is null whenever dismissal isn't possible.
        val secondaryClick = createDismissClickHandler(data, analytics, onTap)

        // Only an exact match with IconAlignment.Start.side selects Start; any other value,
        // including an unrecognised string, places the icon at End.
        val alignment = if (data.iconAlignment != IconAlignment.Start.side) IconAlignment.End else IconAlignment.Start
        AssetCard(
            overLine = data.overline,
            title = data.title,
            body = data.description,
            titleColor = colorFromHexStringOrToken(data.titleTextColor, GenesisTheme.colors.onSurface.textPrimary),
            bodyColor = colorFromHexStringOrToken(data.bodyTextColor, GenesisTheme.colors.onSurface.textPrimary),
            // The card is only clickable when a deeplink is present
            onClick = data.deeplinkUrl.invokeOrNull { deeplinkUrl: String ->
                if (enabled && analytics != null) trackWidgetClicked(analytics, data)
                // Navigation happens even when enabled is false; only the click tracking depends
                // on enabled and a non-null tracker.
                deeplinkHandler(deeplinkUrl)
            },
            backgroundColor = colorFromHexStringOrToken(data.backgroundColor, GenesisTheme.colors.surface.cardSecondary),
            bottomContent = {
                BadgeRow(list = BadgesList(data.badges), backgroundColour = data.badgesBackgroundColourHexCode)
            },
            onLinkClick = { url: String -> deeplinkHandler(url) },
            modifier = modifier,
            iconAlignment = alignment,
            onClose = secondaryClick,
        ) {
            // The image width is fixed at 98 dp regardless of card size.
            RemoteImage(data.imageUrl, data.imageContentDescription, Modifier.width(98.dp))
        }
    }

    @Composable
    private fun RowScope.BadgeRow(
        list: BadgesList,
        backgroundColour: String?,
    ) {
        // Every badge, the last included, is followed by a half-width spacer.
        for (item in list.items) {
            PillButton(
                text = item.text,
                backgroundColor = colorFromHexStringOrToken(backgroundColour.orEmpty(), GenesisTheme.colors.decorative.brandPrimaryBrightest),
                imageUrl = item.iconUrl,
                textColor = GenesisTheme.colors.onSurface.textPrimary,
            )
            HalfHorizontalSpacer()
        }
    }

    /**
     * Returns null unless the links contain a dismiss action and a callback was given; otherwise
     * the returned lambda tracks the dismissal, then passes the dismiss action to the callback.
     */
    private fun createDismissClickHandler(data: MasonryTextSmallVisualWidgetData, analyticsTracker: MasonryScreenAnalytics?, secondaryAction: ((MasonryWidgetAction?) -> Unit)?): (() -> Unit)? =
        if (data.links.dismissAction() != null && secondaryAction != null) {
            {
                analyticsTracker?.let { trackWidgetDismissed(it, data) }
                secondaryAction?.invoke(data.links.dismissAction())
            }
        } else null

    /**
     * The click and dismiss events send the same four fields: product identifier, title,
     * description and deeplink URL.
     */
    private fun trackWidgetClicked(analyticsTracker: MasonryScreenAnalytics, data: MasonryTextSmallVisualWidgetData) {
        analyticsTracker.textWithSmallVisualClicked(data.productIdentifier, data.title, data.description, data.deeplinkUrl)
    }

    private fun trackWidgetDismissed(analyticsTracker: MasonryScreenAnalytics, data: MasonryTextSmallVisualWidgetData) {
        analyticsTracker.textWithSmallVisualDismissed(data.productIdentifier, data.title, data.description, data.deeplinkUrl)
    }
}
