/*
 * Renders flow navigation showcase composables for previews. Each function wraps one showcase in
 * GenesisTheme with the GDSTheme it is given, so the same showcase can be drawn under any theme
 * passed in. The right-to-left variant also switches the layout direction around the theme.
 */
package life.league.genesis.core.component.flow.navigation.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The theme is a parameter instead of a fixed value, so one definition can render its showcase
 * under any GDSTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewFlowNavigationBgColors(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisFlowNavigationBackgroundColorVariants()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewFlowNavigationButtonsOnly(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisFlowNavigationCTAIcons()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewFlowNavigationProgressBar(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisFlowNavigationIndexedProgress()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewFlowNavigationProgressBarLeadingButtonHidden(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisFlowNavigationLeadingIconMissing()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewFlowNavigationProgressBarRTL(
    theme: GDSTheme
) {
    // Providing Rtl here, outside GenesisTheme, makes the composables below read right-to-left
    // from LocalLayoutDirection, so the long-label showcase is laid out mirrored.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        GenesisTheme(theme) {
            GenesisFlowNavigationLongLabels()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewFlowNavigationSizes(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisFlowNavigationContainerWidth()
    }
}
