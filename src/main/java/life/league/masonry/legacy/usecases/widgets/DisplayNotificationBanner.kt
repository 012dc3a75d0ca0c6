/*
 * Shows a dismissible notification banner from NotificationBannerData and reports dismiss and
 * click events to the optional analytics tracker. Dismissing first records the dismiss event, then
 * passes the action that dismissAction() builds from the data's links to navigateTo, if a
 * navigateTo callback was supplied. Clicking hands the data's deeplink URL to deeplinkHandler. The
 * two private helpers translate banner fields into the tracker's argument names and send nothing
 * when no tracker is given.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import life.league.genesis.commons.compose.component.banner.NotificationBanner
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.contract.data.NotificationBannerData
import life.league.masonry.contract.data.dismissAction
import life.league.masonry.extension.invokeOrNull
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

internal class DisplayNotificationBanner : MasonryScreenDisplay<NotificationBannerData, (MasonryWidgetAction?) -> Unit>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: NotificationBannerData,
        isPreview: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        navigateTo: ((MasonryWidgetAction?) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        // The caller's modifier is extended with half a spacing unit of vertical padding, and the
        // image placeholder is a fully transparent ColorPainter, so this widget supplies no
        // visible placeholder colour of its own.
        NotificationBanner(
            modifier = modifier
                .padding(
                    vertical = GenesisTheme.spacing.half,
                ),
            onDismiss = {
                trackWidgetDismiss(
                    analyticsTracker = analyticsTracker,
                    data = data,
                )
                navigateTo?.invoke(data.links.dismissAction())
            },
            title = data.title,
            subtitle = data.description,
            url = data.imageUrl,
            onClick = data.deeplinkUrl.invokeOrNull { deeplinkUrl ->
                if (isPreview) {
                    trackWidgetClicked(
                        analyticsTracker = analyticsTracker,
                        data = data,
                    )
                }
                // The handler runs after any tracking call, so the click event is recorded before
                // the URL is acted on.
                deeplinkHandler(deeplinkUrl)
            },
            dismissContentDescription = data.dismissIconDescription,
            placeholder = ColorPainter(Color.Transparent),
        )
    }

    /**
     * Sends the click event with the banner's title, description, product identifier and deeplink;
     * with a null tracker the safe call makes this a no-op.
     */
    private fun trackWidgetClicked(analyticsTracker: MasonryScreenAnalytics?, data: NotificationBannerData) {
        analyticsTracker?.notificationBannerClicked(
            title = data.title,
            descriptions = data.description,
            productIdentifier = data.productIdentifier,
            linkUrl = data.deeplinkUrl,
        )
    }

    /**
     * Dismiss counterpart of trackWidgetClicked, sending the same four banner fields under the
     * tracker's dismiss parameter names, and likewise skipped when analyticsTracker is null.
     */
    private fun trackWidgetDismiss(analyticsTracker: MasonryScreenAnalytics?, data: NotificationBannerData) {
        analyticsTracker?.notificationBannerDismissed(
            productIdentifier = data.productIdentifier,
            title = data.title,
            description = data.description,
            deeplink = data.deeplinkUrl,
        )
    }
}
