/*
 * Renders a progress-bar card with a labelled current value against a suffix label, a progress
 * value, an image and an info popover. DisplayWidget builds a click handler that can record an
 * analytics event before it forwards the URL to deeplinkHandler. It then passes that handler and
 * the data's fields to ImageProgressCard.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.card.ImageProgressCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.contract.data.MasonryProgressBarData
import life.league.masonry.extension.invokeOrNull
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

class DisplayProgressBarCard : MasonryScreenDisplay<MasonryProgressBarData, (String) -> Unit>() {

    /**
     * The safe call means a null tracker sends no event; the event carries the product identifier,
     * labels, progress and deeplink URL in this fixed argument order.
     */
    private fun trackWidgetClicked(analyticsTracker: MasonryScreenAnalytics?, data: MasonryProgressBarData) {
        analyticsTracker?.progressBarCardClicked(
            data.productIdentifier,
            data.eyebrow,
            data.currentLabel,
            data.footerText,
            data.suffixLabel,
            data.progress,
            data.deeplinkUrl,
        )
    }

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryProgressBarData,
        trackAnalytics: Boolean,
        analytics: MasonryScreenAnalytics?,
        onItemClick: ((String) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        val tooltipIcon = data.tooltipIcon.toGenesisIcon()
        // Every captured value is a remember key, so a change in the tracking flag, analytics,
        // data or handler rebuilds the lambda instead of keeping stale captures; tracking always
        // runs before navigation.
        val onClick = remember(trackAnalytics, this, analytics, data, deeplinkHandler) {
            { deeplinkUrl: String ->
                if (trackAnalytics) {
                    trackWidgetClicked(analytics, data)
                }
                deeplinkHandler(deeplinkUrl)
            }
        }

        ImageProgressCard(
            modifier = modifier,
            contentModifier = Modifier.padding(GenesisTheme.spacing.one),
            onClick = data.deeplinkUrl.invokeOrNull(onClick),
            overline = data.eyebrow,
            title = data.heading,
            currentValue = data.currentLabel,
            isCurrentValueEmphasized = data.emphasizeCurrentValue,
            maxValue = data.suffixLabel,
            progress = data.progress,
            footerText = data.footerText,
            imageUrl = data.imageUrl,
            imageContentDescription = data.imageContentDescription,
            popoverTitle = data.tooltipTitle,
            infoButtonText = data.tooltipLabel,
            infoButtonIcon = tooltipIcon,
            popoverText = data.tooltipContent,
        )
    }
}
