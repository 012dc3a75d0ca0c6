/*
 * Renders a progress-ring widget by mapping the fields of MasonryProgressRingData onto
 * ProgressRingCard. The card's click action is built from the widget's deeplink URL through
 * invokeOrNull. When the card is clicked, an analytics event is recorded through
 * trackWidgetClicked only if enabled is true, and the URL is then passed to deeplinkHandler.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.contract.data.MasonryProgressRingData
import life.league.masonry.extension.invokeOrNull
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.ui.widget.ProgressRingCard

internal class ProvideProgressRingCard: MasonryScreenDisplay<MasonryProgressRingData, (String) -> Unit>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryProgressRingData,
        enabled: Boolean,
        analytics: MasonryScreenAnalytics?,
        onTap: ((String) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        ProgressRingCard(
            modifier = modifier,
            title = data.eyebrow,
            subtitle = data.heading,
            currentValue = data.currentLabel,
            progressValueHighlighted = data.emphasizeCurrentValue,
            remainingValue = data.suffixLabel,
            caption = data.footerText,
            percentage = data.progress.getFloatPercentage(),
            onClick = data.deeplinkUrl.invokeOrNull { deeplinkUrl ->
                if (enabled) trackWidgetClicked(analytics, data)
                // The handler runs on every click whether or not enabled is true; enabled gates
                // only the analytics event.
                deeplinkHandler.invoke(deeplinkUrl)
            }
        )
    }

    private fun trackWidgetClicked(
        analyticsTracker: MasonryScreenAnalytics?,
        data: MasonryProgressRingData
    ) {
        // The safe call means nothing is recorded when no analytics tracker is given. The event
        // carries the same eyebrow, labels, progress and URL shown on the card.
        analyticsTracker?.progressRingCardClicked(
            productIdentifier = data.productIdentifier,
            overLine = data.eyebrow,
            currentProgress = data.currentLabel,
            maximumProgress = data.suffixLabel,
            progressPercent = data.progress,
            linkUrl = data.deeplinkUrl,
        )
    }
}
