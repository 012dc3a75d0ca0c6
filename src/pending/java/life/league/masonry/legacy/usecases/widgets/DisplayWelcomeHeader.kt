package life.league.masonry.legacy.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.compose.component.header.WelcomePageHeader
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget.WelcomeHeaderWidget

/**
 * Renders a welcome header widget: text, images and deeplinks come from data.data, and styling
 * comes from data.settings. Each settings value is optional and is invoked here; a null value
 * falls back to Color.Unspecified or to a GenesisTheme default.
 */
class DisplayWelcomeHeader : MasonryScreenDisplay<WelcomeHeaderWidget, (String) -> Unit>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: WelcomeHeaderWidget,
        enabled: Boolean,
        analyticsTracker: MasonryScreenAnalytics?,
        onWidgetLoaded: ((String) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        WelcomePageHeader(
            modifier = modifier,
            backgroundColor = data.settings.backgroundColor?.invoke()
                ?: Color.Unspecified,
            backgroundDrawableRes = data.settings.backgroundDrawableRes,
            logoImageUrl = data.data.logoImageUrl,
            logoDrawableRes = data.settings.logoDrawableRes,
            logoContentDescription = data.data.logoImageContentDescription.ifBlank {
                // A blank content description from data, including whitespace-only, falls back to
                // the one in settings.
                data.settings.logoContentDescription
            },
            topButtonIcon = data.settings.topButtonIcon,
            topButtonAltText = data.settings.topButtonAltText,
            pillButtonText = data.data.pillButtonText,
            topButtonBackgroundColor = data.settings.topButtonBackgroundColor?.invoke()
                ?: Color.Unspecified,
            headerText = data.data.headerText,
            headerTextStyle = data.settings.headerTextStyle?.invoke()
                ?: GenesisTheme.typography.headingThree,
            headerTextColor = data.settings.headerTextColor?.invoke()
                ?: GenesisTheme.primaryTextColor,
            descriptionText = data.data.descriptionText,
            descriptionTextStyle = data.settings.descriptionTextStyle?.invoke()
                ?: GenesisTheme.typography.bodyTwo,
            descriptionTextColor = data.settings.descriptionTextColor?.invoke()
                ?: GenesisTheme.primaryTextColor,
            primaryButtonText = data.data.buttonText,
            headerImageUrl = data.data.headerImageUrl,
            headerImageDrawableRes = data.settings.headerImageDrawableRes,
            headerImageContentDescription = data.data.headerImageContentDescription.ifBlank {
                // Same blank-to-settings fallback as the logo description.
                data.settings.headerImageContentDescription
            },
            logoAndButtonBottomPadding = data.settings.logoAndButtonBottomPadding?.invoke()
                ?: GenesisTheme.spacing.oneAndHalf,
            headerAndDescriptionVerticalPadding = data.settings.headerAndDescriptionVerticalPadding?.invoke()
                ?: GenesisTheme.spacing.half,
            contentBottomPadding = data.settings.contentBottomPadding?.invoke()
                ?: GenesisTheme.spacing.four,
            onPrimaryButtonClicked = {
                if (enabled) {
                    // Analytics are sent only when enabled, but the deeplink below always fires,
                    // so a disabled widget still navigates.
                    analyticsTracker?.run { trackPrimaryButtonClicked(analyticsTracker, data) }
                }
                deeplinkHandler(data.data.buttonDeeplink)
            },
            onTopButtonClicked = {
                if (enabled) {
                    // As with the primary button, tracking depends on enabled, but navigation to
                    // topButtonDeeplink does not.
                    analyticsTracker?.run { trackHeaderButtonClicked(analyticsTracker, data) }
                }
                deeplinkHandler(data.data.topButtonDeeplink)
            }
        )
    }

    /**
     * Reports a top button click using the pill button label, the product identifier and the top
     * button's deeplink.
     */
    private fun trackHeaderButtonClicked(
        analyticsTracker: MasonryScreenAnalytics,
        displayData: WelcomeHeaderWidget
    ) {
        val pillButtonText = displayData.data.pillButtonText
        val topButtonDeeplink = displayData.data.topButtonDeeplink
        analyticsTracker.welcomeBannerHeaderButtonClicked(
            pillButtonName = pillButtonText,
            productSlug = displayData.data.productIdentifier,
            deeplinkUrl = topButtonDeeplink
        )
    }

    /**
     * Reports a primary button click with the same product identifier, but with the primary button
     * text and deeplink.
     */
    private fun trackPrimaryButtonClicked(
        analyticsTracker: MasonryScreenAnalytics,
        displayData: WelcomeHeaderWidget
    ) {
        val buttonText = displayData.data.buttonText
        val buttonDeeplink = displayData.data.buttonDeeplink
        analyticsTracker.welcomeBannerPrimaryButtonClicked(
            buttonName = buttonText,
            productSlug = displayData.data.productIdentifier,
            deeplinkUrl = buttonDeeplink
        )
    }
}
