/*
 * Renders a welcome header widget by mapping its server content and its optional style settings
 * onto the shared WelcomePageHeader composable. Texts, image URLs and deeplinks come from
 * data.data. Colours, text styles, drawables and spacings come from data.settings, and theme
 * defaults stand in wherever a setting is absent. The header has two clickable targets, a primary
 * action button and a top pill button. Each click first reports an analytics event through one of
 * the two private tracking helpers, then hands the matching deeplink to the caller's handler.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.compose.component.header.WelcomePageHeader
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget.WelcomeHeaderWidget

/**
 * Stateless, with no fields, so one instance can draw any number of headers.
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
        // Each optional setting is a function that is invoked only when present. A null setting
        // yields Color.Unspecified for colours, or else the GenesisTheme typography, colour or
        // spacing token named beside it.
        WelcomePageHeader(
            modifier = modifier,
            backgroundColor = data.settings.backgroundColor?.invoke()
                ?: Color.Unspecified,
            backgroundImageRes = data.settings.backgroundDrawableRes,
            logoUrl = data.data.logoImageUrl,
            logoRes = data.settings.logoDrawableRes,
            logoDescription = data.data.logoImageContentDescription.ifBlank {
                // ifBlank treats empty and whitespace-only server text alike, so a description of
                // "" or "  " falls back to the settings description; the bottom image description
                // below follows the same rule.
                data.settings.logoContentDescription
            },
            iconRes = data.settings.topButtonIcon,
            iconDescription = data.settings.topButtonAltText,
            buttonText = data.data.pillButtonText,
            buttonColor = data.settings.topButtonBackgroundColor?.invoke()
                ?: Color.Unspecified,
            titleText = data.data.headerText,
            titleStyle = data.settings.headerTextStyle?.invoke()
                ?: GenesisTheme.typography.headingThree,
            titleColor = data.settings.headerTextColor?.invoke()
                ?: GenesisTheme.colors.onSurface.textPrimary,
            descriptionText = data.data.descriptionText,
            descriptionStyle = data.settings.descriptionTextStyle?.invoke()
                ?: GenesisTheme.typography.bodyTwo,
            descriptionColor = data.settings.descriptionTextColor?.invoke()
                ?: GenesisTheme.colors.onSurface.textPrimary,
            actionButtonText = data.data.buttonText,
            bottomImageUrl = data.data.headerImageUrl,
            bottomImageRes = data.settings.headerImageDrawableRes,
            bottomImageDescription = data.data.headerImageContentDescription.ifBlank {
                data.settings.headerImageContentDescription
            },
            logoBottomSpacing = data.settings.logoAndButtonBottomPadding?.invoke()
                ?: GenesisTheme.spacing.oneAndHalf,
            bodySpacing = data.settings.headerAndDescriptionVerticalPadding?.invoke()
                ?: GenesisTheme.spacing.half,
            bottomSpacing = data.settings.contentBottomPadding?.invoke()
                ?: GenesisTheme.spacing.four,
            onActionButtonClick = {
                if (enabled) {
                    // Analytics fire only when the widget is enabled and a tracker is supplied,
                    // but the deeplink below is followed in every case, so a disabled header still
                    // navigates.
                    analyticsTracker?.run { trackPrimaryButtonClicked(analyticsTracker, data) }
                }
                deeplinkHandler(data.data.buttonDeeplink)
            },
            onButtonClick = {
                if (enabled) {
                    analyticsTracker?.run { trackHeaderButtonClicked(analyticsTracker, data) }
                }
                deeplinkHandler(data.data.topButtonDeeplink)
            }
        )
    }

    /**
     * Reports the top button click with the pill text and the top deeplink, the same pair the
     * header shows and follows for that button.
     */
    private fun trackHeaderButtonClicked(
        analyticsTracker: MasonryScreenAnalytics,
        displayData: WelcomeHeaderWidget
    ) {
        val pillButtonText = displayData.data.pillButtonText
        val topButtonDeeplink = displayData.data.topButtonDeeplink
        analyticsTracker.welcomeBannerHeaderButtonClicked(
            buttonText = pillButtonText,
            productIdentifier = displayData.data.productIdentifier,
            linkUrl = topButtonDeeplink
        )
    }

    /**
     * Reports the action button click using the primary button text and deeplink, matching what
     * onActionButtonClick navigates to.
     */
    private fun trackPrimaryButtonClicked(
        analyticsTracker: MasonryScreenAnalytics,
        displayData: WelcomeHeaderWidget
    ) {
        val buttonText = displayData.data.buttonText
        val buttonDeeplink = displayData.data.buttonDeeplink
        analyticsTracker.welcomeBannerPrimaryButtonClicked(
            buttonText = buttonText,
            productIdentifier = displayData.data.productIdentifier,
            linkUrl = buttonDeeplink
        )
    }
}
