/*
 * Renders a notification card from NotificationCardData, passing its highlighted label, heading,
 * subheading and info text to the shared NotificationCard composable. A click forwards the data's
 * deeplink URL to deeplinkHandler, and a private helper can report the click to the optional
 * analytics tracker.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.card.NotificationCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.NotificationCardData
import life.league.masonry.extension.invokeOrNull
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

internal class DisplayNotificationCard : MasonryScreenDisplay<NotificationCardData, (Any) -> Unit>() {
    @Composable
    internal override fun DisplayWidget(
        modifier: Modifier,
        data: NotificationCardData,
        isPreview: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        navigateTo: ((path: Any) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        // Padding is applied before fillMaxWidth, so the card fills the width that remains after
        // one spacing unit is taken on every side.
        NotificationCard(
            highlightedLabel = data.highlightedText,
            heading = data.heading,
            subHeading = data.subheading,
            info = data.info,
            modifier = modifier
                .padding(
                    GenesisTheme.spacing.one
                )
                .fillMaxWidth(),
            onClick = data.deeplinkUrl.invokeOrNull { deeplinkUrl ->
                if (isPreview) {
                    trackWidgetClicked(
                        analyticsTracker = analyticsTracker,
                        data = data,
                    )
                }
                // Navigation happens after the optional tracking call, so any click event is sent
                // before the URL is handled.
                deeplinkHandler(deeplinkUrl)
            },
        )
    }

    /**
     * Reports the click with the card's product identifier, heading, subheading and deeplink; with
     * a null tracker the safe call makes this a no-op.
     */
    private fun trackWidgetClicked(analyticsTracker: MasonryScreenAnalytics?, data: NotificationCardData) {
        analyticsTracker?.notificationCardWidgetClicked(
            productIdentifier = data.productIdentifier,
            heading = data.heading,
            subheading = data.subheading,
            linkUrl = data.deeplinkUrl,
        )
    }
}
