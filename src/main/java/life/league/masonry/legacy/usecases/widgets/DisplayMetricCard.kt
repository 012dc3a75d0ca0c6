/*
 * Renders a metric-card widget by mapping MasonryMetricCardData onto the shared MetricCard
 * composable: heading, image, timestamp, body, an optional measurement list and an optional target
 * progress bar. The background colour is resolved from the data before drawing. Tapping the card
 * forwards the data's deeplink URL to deeplinkHandler, and nothing is forwarded when that URL is
 * null.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.card.MetricCard
import life.league.genesis.commons.compose.component.card.MetricUnit
import life.league.genesis.commons.compose.component.card.ProgressBarContent
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryMetricCardData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.utils.colorFromHexStringOrToken

internal class DisplayMetricCard : MasonryScreenDisplay<MasonryMetricCardData, (Any) -> Unit>() {
    @Composable
    internal override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryMetricCardData,
        isPreview: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        navigateTo: ((path: Any) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        // The data's hex string is resolved together with the theme's primary card surface colour,
        // and the result is then applied as a background on the caller's modifier, so it paints
        // behind the card content.
        val backgroundColor = colorFromHexStringOrToken(
            data.backgroundColorHex,
            GenesisTheme.colors.surface.cardPrimary
        )
        MetricCard(
            title = data.heading,
            imageUrl = data.imageUrl,
            imageAltText = data.imageContentDescription,
            timestamp = data.timestamp,
            unitsList = data.measurements?.map {
                // Each measurement becomes one MetricUnit in the same order; a null measurements
                // list stays null instead of becoming an empty list.
                MetricUnit(
                    unit = it.unit,
                    value = it.value
                )
            },
            modifier = modifier.background(backgroundColor),
            body = data.body,
            progressBar = data.targetBar?.let {
                // The target bar is optional: without one the card gets a null progressBar,
                // otherwise its texts, value and totalValue pass through unchanged.
                ProgressBarContent(
                    leadingText = it.leadingText,
                    trailingText = it.trailingText,
                    value = it.value,
                    totalValue = it.totalValue,
                )
            },
            onMetricCardClicked = { data.deeplinkUrl?.let(deeplinkHandler) }
        )
    }
}
