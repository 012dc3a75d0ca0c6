/*
 * Compose previews of RecommendedContentCardView. Each one wraps the card in GenesisTheme with the
 * given GDSTheme, so the same content can be viewed under any theme. All three share the heading,
 * image and subheading, and they differ in which optional fields are set. The compact preview
 * leaves eyebrow and body null and adds body badges. The override preview passes
 * CareLibrarySettings.ColorOverrides. The plain preview omits overrides, so the view's default
 * parameter is used. Every preview is excluded from generated coverage reports.
 */
package life.league.healthjourney.carelibrary.components.recommendedcontentcard

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.carelibrary.contract.CareLibrarySettings
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Passes null eyebrow and body together with a two-item bodyBadges list, so it shows the card with
 * text missing but body badges present. Both body badges use the same hex background, which
 * differs from the top badge's.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun CompactRecommendedContentCardPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        RecommendedContentCardView(
            RecommendedContentCardUiModel(
                heading = "Learn to face depression",
                image = RecommendedContentCardUiModel.Image(url = "", altText = ""),
                eyebrow = null,
                body = null,
                subheading = "8 activities • Earn up to 1,000 points",
                badge = RecommendedContentCardUiModel.Badge(
                    label = "New",
                    backgroundColor = "#FF0000",
                    iconUrl = null
                ),
                bodyBadges = listOf(
                    RecommendedContentCardUiModel.Badge(
                        label = "Reward program eligible",
                        backgroundColor = "#C5F4F1",
                        iconUrl = null
                    ),
                    RecommendedContentCardUiModel.Badge(
                        label = "Covered",
                        backgroundColor = "#C5F4F1",
                        iconUrl = null
                    )
                )
            )
        )
    }
}

/**
 * Same content as RecommendedContentCardPreview but with color overrides. The color is supplied as
 * a lambda rather than a value, so GenesisTheme.colors.onSurface.textSuccess is read only when the
 * lambda is called.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun RecommendedContentCardOverridePreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        RecommendedContentCardView(
            RecommendedContentCardUiModel(
                heading = "Learn to face depression",
                image = RecommendedContentCardUiModel.Image(url = "", altText = ""),
                eyebrow = "HEALTH PROGRAM",
                body = "Find out how to manage your depression, as well as how to support others who are struggling.",
                subheading = "8 activities • Earn up to 1,000 points",
                badge = RecommendedContentCardUiModel.Badge(
                    label = "New",
                    backgroundColor = "#FF0000",
                    iconUrl = null
                ),
                bodyBadges = null
            ),
            overrides = CareLibrarySettings.ColorOverrides(
                { GenesisTheme.colors.onSurface.textSuccess }
            )
        )
    }
}

/**
 * Baseline case with every text field and the top badge set, bodyBadges null and no overrides
 * argument. It serves as the reference the other two previews vary from.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun RecommendedContentCardPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        RecommendedContentCardView(
            RecommendedContentCardUiModel(
                heading = "Learn to face depression",
                image = RecommendedContentCardUiModel.Image(url = "", altText = ""),
                eyebrow = "HEALTH PROGRAM",
                body = "Find out how to manage your depression, as well as how to support others who are struggling.",
                subheading = "8 activities • Earn up to 1,000 points",
                badge = RecommendedContentCardUiModel.Badge(
                    label = "New",
                    backgroundColor = "#FF0000",
                    iconUrl = null
                ),
                bodyBadges = null
            )
        )
    }
}
