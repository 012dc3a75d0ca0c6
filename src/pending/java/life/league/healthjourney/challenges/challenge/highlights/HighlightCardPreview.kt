/*
 * Theme-parameterised preview entry points for the highlight card. Each wraps one card fixture
 * composable in GenesisTheme with the caller's GDSTheme, so the same fixture renders under any
 * theme. They take no other input and hold no state, and the fixture alone decides which card
 * variant appears. All are excluded from the generated coverage report.
 */
package life.league.healthjourney.challenges.challenge.highlights

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@ExcludeFromGeneratedCoverageReport
private fun HighlightCardPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        DefaultHighlightCard()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HighlightCardPreviewWithImage(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Shows the lazy list of cards rather than a single card fixture.
        HighlightCardsLazyList()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HighlightCardPreview_EN_AU(theme: GDSTheme) {
    GenesisTheme(theme) {
        AustralianHighlightCard()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HighlightCardPreview_ES(theme: GDSTheme) {
    // Renders the same fixture as the default preview, and nothing in this function sets a locale
    // or language.
    GenesisTheme(theme) {
        DefaultHighlightCard()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HighlightCardPreview_FR(theme: GDSTheme) {
    GenesisTheme(theme) {
        DefaultHighlightCard()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HighlightCardWithoutReactionButton(theme: GDSTheme) {
    GenesisTheme(theme) {
        LikedHighlightCard()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HighlightCardWithoutReactionCount(theme: GDSTheme) {
    GenesisTheme(theme) {
        PlaceholderHighlightCard()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun HighlightCardWithoutReactions(theme: GDSTheme) {
    GenesisTheme(theme) {
        EmptyHighlightCard()
    }
}
