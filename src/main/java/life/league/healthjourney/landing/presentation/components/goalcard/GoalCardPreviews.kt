/*
 * Two composable previews each wrap GoalCardView in GenesisTheme for the given theme and pass it a
 * sample GoalCardUiModel with an empty click handler.
 */
package life.league.healthjourney.landing.presentation.components.goalcard

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@ExcludeFromGeneratedCoverageReport
fun GoalCardMinimalPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Only heading, subheading and image are set, so alt text and action number stay null.
        val model = GoalCardUiModel(
            heading = "Manage stress",
            subheading = "All today's actions complete",
            imageSrc = "https://picsum.photos/48",
        )
        GoalCardView(model) {}
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun GoalCardPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Every model field is set here, including an action number of 1.
        val model = GoalCardUiModel(
            heading = "Manage stress",
            subheading = "Check-in complete \u2022 1 action remaining",
            imageSrc = "https://picsum.photos/48",
            imageAltText = "Icon",
            actionNumber = 1,
        )
        GoalCardView(model) {}
    }
}
