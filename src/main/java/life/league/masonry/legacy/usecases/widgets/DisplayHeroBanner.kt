/*
 * Shows hero banner widget data through the HeroBanner composable, passing the data's texts,
 * images and flags to it one for one. The background color comes from a hex string or token,
 * falling back to the brand primary pastel color. A tap first reports a button click when
 * analytics are enabled and then hands the deeplink url to deeplinkHandler.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryHeroBannerData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.ui.widget.HeroBanner
import life.league.masonry.utils.colorFromHexStringOrToken

internal class DisplayHeroBanner : MasonryScreenDisplay<MasonryHeroBannerData, (String?) -> Unit>() {
  private fun fireButtonClickAnalytics(
    analyticsTracker: MasonryScreenAnalytics?,
    productIdentifier: String,
    buttonText: String,
    deeplinkUrl: String
  ) {
    // Nothing is recorded when the tracker is null, even if analytics are enabled.
    analyticsTracker?.heroBannerButtonClicked(
      productIdentifier = productIdentifier,
      buttonText = buttonText,
      linkUrl = deeplinkUrl
    )
  }

  /**
   * Field names differ from parameter names: iconUrl becomes the footer image, curvedBottomFlag
   * turns on the arc, and includeSafeArea limits the body width.
   */
  @Composable
  override fun DisplayWidget(
    modifier: Modifier,
    data: MasonryHeroBannerData,
    fireAnalyticsEvents: Boolean,
    analytics: MasonryScreenAnalytics?,
    onTap: ((String?) -> Unit)?,
    deeplinkHandler: (String) -> Unit,
  ) {
    // The background falls back to the theme's brand primary pastel color (as the REST hero banner)
    // when the hex string or token gives no color.
    HeroBanner(
      modifier = modifier,
      contentModifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
      eyebrowText = data.eyebrowText,
      titleText = data.headingText,
      bodyText = data.bodyText,
      buttonText = data.buttonText,
      footerImageUrl = data.iconUrl,
      imageUrl = data.imageUrl,
      imageHeight = data.imageHeight,
      imageContentDescription = data.imageContentDescription,
      backgroundColor = data.backgroundColorHex.colorFromHexStringOrToken(
        GenesisTheme.colors.decorative.brandPrimaryPastel
      ),
      showArc = data.curvedBottomFlag,
      limitBodyWidth = data.includeSafeArea,
      onClick = {
        if (fireAnalyticsEvents) {
          // Here analytics fire before navigation, the reverse of the extra-small card, and the
          // url is passed to deeplinkHandler as it stands, with no blank check.
          fireButtonClickAnalytics(
            analyticsTracker = analytics,
            productIdentifier = data.productIdentifier,
            buttonText = data.buttonText,
            deeplinkUrl = data.deeplinkUrl
          )
        }
        deeplinkHandler(data.deeplinkUrl)
      }
    )
  }
}
