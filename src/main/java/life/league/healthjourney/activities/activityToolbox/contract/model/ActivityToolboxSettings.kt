/*
 * Holds the timings, sizes, flags and button styles for the activity toolbox as one immutable
 * value, with a default for every field.
 */
package life.league.healthjourney.activities.activityToolbox.contract.model

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.button.params.GenesisButtonStyle

/**
 * As a data class, callers can change single values through named arguments or copy and keep the
 * rest; the three delight dialog times are in milliseconds, and nothing here checks that the
 * minimum stays at or below the maximum.
 */
data class ActivityToolboxSettings(
    val delightDialogInitialDelayInMillis: Long = 500,
    val delightDialogMaxTimeInMillis: Long = 10000,
    val delightDialogMinTimeInMillis: Long = 3500,
    val multiTapNextButtonDebounceMillis: Long = 1000L,
    val headerImageAspectRatio: Float = DEFAULT_HEADER_IMAGE_ASPECT_RATIO,
    val enableSinglePageExitPrompt: Boolean = false,
    val exitActivityConfirmationImageSize: Dp = Dp(254f),
    val hideCampaignNameInHeaderView: Boolean = false,
    val showLeadingIconInInputStringComponent: Boolean = true,
    val deletedDialogDescriptionTextAlign: TextAlign? = null,
    val subtitleFractionalFontSize: Float = 0.09f,
    val pageControlsBackButtonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY_QUIET,
    val pageControlsNextButtonLastPageStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    val pageControlsNextButtonMidPageStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    val pageControlsNextButtonMidPageIconStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY_QUIET
) {
    private companion object {
        /**
         * Private, so callers change the ratio only through headerImageAspectRatio, which takes
         * this as its default.
         */
        const val DEFAULT_HEADER_IMAGE_ASPECT_RATIO = 1.7777778f
    }
}
