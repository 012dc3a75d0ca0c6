/*
 * Renders an extra-small visual widget as a card row with an optional remote image, a title, an
 * optional linked description and a background color that falls back to the theme's secondary card
 * surface. Tapping the card or a description link leads through handleDeeplink, which first passes
 * the url to deeplinkHandler and then, only if analytics are enabled, reports the click through
 * trackWidgetClicked.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import life.league.core.extension.ifNullOrEmpty
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.row.ActionRowIconAligment
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.extension.invokeOrNull
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.utils.colorFromHexStringOrToken

internal class DisplayExtraSmallVisualCard : MasonryScreenDisplay<MasonryExtraSmallVisualWidgetData, (String?) -> Unit>() {

  private fun handleDeeplink(
    url: String,
    deeplinkHandler: (String) -> Unit,
    data: MasonryExtraSmallVisualWidgetData,
    fireAnalyticsEvents: Boolean,
    analyticsTracker: MasonryScreenAnalytics?
  ) {
    // Navigation comes before analytics; a click is reported only when fireAnalyticsEvents is true
    // and a tracker is present.
    deeplinkHandler(url)
    if (fireAnalyticsEvents) {
      trackWidgetClicked(analyticsTracker, data)
    }
  }

  private fun trackWidgetClicked(
    analyticsTracker: MasonryScreenAnalytics?,
    data: MasonryExtraSmallVisualWidgetData
  ) {
    // The event always carries the widget's own deeplinkUrl as linkUrl, even when the click came
    // from a description link with a different url.
    analyticsTracker?.extraSmallCardClicked(
      title = data.title,
      productIdentifier = data.productIdentifier,
      description = data.description,
      linkUrl = data.deeplinkUrl
    )
  }

  @Composable
  override fun DisplayWidget(
    modifier: Modifier,
    data: MasonryExtraSmallVisualWidgetData,
    fireAnalyticsEvents: Boolean,
    analytics: MasonryScreenAnalytics?,
    onTap: ((String?) -> Unit)?,
    deeplinkHandler: (String) -> Unit
  ) {
    ActionRowIconAligment(
      modifier = modifier.shadow(GenesisTheme.shadows.card),
      leadingContent = if (data.imageUrl.isBlank()) {
        null
      } else {
        {
          // The image is held to a square of EXTRA_SMALL_VISUAL_CARD_IMAGE_DIMEN dp (42 by 42) and
          // fitted inside it without cropping.
          RemoteImage(
            modifier = Modifier.requiredSize(EXTRA_SMALL_VISUAL_CARD_IMAGE_DIMEN.dp),
            url = data.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Fit,
          )
        }
      },
      iconPlacement = data.iconAlignment,
      contentPadding = PaddingValues(GenesisTheme.spacing.oneAndHalf),
      textContent = {
        GenesisText(
          text = data.title,
          style = GenesisTextStyle.BASE_EMPHASIZED
        )
        if (data.description.isNotEmpty()) {
          // The spacer is only added together with a non-empty description, so a title-only card
          // has no gap under the title.
          HalfVerticalSpacer()
          GenesisParagraphText(
            text = data.description,
            style = GenesisParagraphTextStyle.SMALL,
            onLinkClick = {
              // Links without their own url fall back to the widget's deeplink
              val deeplinkUrl = it.ifNullOrEmpty(data.deeplinkUrl)
              if (deeplinkUrl.isNotBlank()) {
                // A link tap is dropped when both its own url and the widget's deeplink are null
                // or blank, e.g. a null link with an empty deeplinkUrl.
                handleDeeplink(
                  deeplinkUrl,
                  deeplinkHandler,
                  data,
                  fireAnalyticsEvents,
                  analytics,
                )
              }
            }
          )
        }
      },
      onClick = data.deeplinkUrl.invokeOrNull { deeplinkUrl ->
        handleDeeplink(deeplinkUrl, deeplinkHandler, data, fireAnalyticsEvents, analytics)
      },
      backgroundColor = data.backgroundColorHex.colorFromHexStringOrToken(GenesisTheme.colors.surface.cardSecondary),
      shape = GenesisTheme.shapes.card,
      showChevron = false
    )
  }
}
