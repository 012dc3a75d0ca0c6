package life.league.featurehighlights

import androidx.compose.ui.graphics.Color
import life.league.featurehighlights.ui.HighlightSkipButtonType

/**
 * FeatureHighlightSetting used to alter any required custom design aspects
 * @param id the identifier (String) for our highlight step
 * @param headerBackgroundColor the color of the header where the image to be shown
 * @param useDarkStatusBarIcons if we should use dark status bar icons [true], light status bar icons [false]
 * @param drawableConfigList the position of the icons
 * @param hideBackButtonOnFirstPage to hide the back button on first pager page
 * @param showOnce whether this highlight should only be shown once
 * @param pagerImageShouldBeMaxSized whether the pager image fills all of the remaining space
 * @param statusBarShouldBeTransparent whether the status bar should be transparent
 * @param pagerImageShouldHaveBottomSwoop wether the pager does or does not have swooped dome
 * @param pagerImageWeight the weight supplied to our pager image
 */
data class FeatureHighlightSettings(
    val id: String,
    val headerBackgroundColor: Color,
    val useDarkStatusBarIcons: Boolean = true,
    val drawableConfigList: List<FeatureHighlightDrawableConfig> = listOf(),
    val hideBackButtonOnFirstPage: Boolean = true,
    val showOnce: Boolean = true,
    val pagerImageShouldBeMaxSized: Boolean = false,
    val statusBarShouldBeTransparent: Boolean = false,
    val pagerImageShouldHaveBottomSwoop: Boolean = true,
    val pagerImageWeight: Float = 2f,
    val skipButtonType: HighlightSkipButtonType = HighlightSkipButtonType.DEFAULT,
    val addSkipButtonBorderWidth: Boolean = false,
    val skipButtonTextColor: Color? = null,
    val skipButtonBackgroundColor: Color? = null,
    val pagerIndicatorActiveColor: Color? = null,
)
