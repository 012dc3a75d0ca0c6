/*
 * Holds display options for the Experience screens, each defaulted so callers override only what
 * they need. Several options are lambdas, so their answer is computed whenever they are called
 * rather than fixed when the settings object is built.
 */
package life.league.healthjourney.experience.contract.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.theme.GenesisTheme

data class ExperienceSettings(
    val emptyStateIconAlignmentOnHistoryScreen: EmptyStateIconAlignmentOnHistoryScreen = EmptyStateIconAlignmentOnHistoryScreen.END,
    val colorOverrides: ColorOverrides = ColorOverrides(),
    val historyEmptyStateCardCTAButtonVisible: Boolean = false,
    val tabsDistribution: GenesisTabDistribution = GenesisTabDistribution.WrapContent,
    val showBackButton: () -> Boolean = { false },
    val showPointsPillChevron: () -> Boolean = { false },
    val isUserSegmentedToShowJourneyActions: () -> Boolean = { true },
    val applySystemBarPadding: Boolean = true
) {
    // These lambdas are @Composable, so they can only be invoked during composition, where the
    // defaults read colours from the current GenesisTheme.
    data class ColorOverrides(
        val surfaceBackgroundColor: @Composable () -> Color = { GenesisTheme.colors.surface.backgroundPrimary },
        val landingHeaderColor: @Composable () -> Color = { GenesisTheme.colors.surface.screenHeaderBackground }
    )
}
