/*
 * Maps Masonry hero banner data onto the shared MasonryHeroBanner component for the care library.
 * CareLibraryHeroBannerView wraps a fixed sample in GenesisTheme, so theme lookups inside the
 * banner resolve against the given theme.
 */
package life.league.healthjourney.carelibrary.components.herobanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryHeroBanner
import life.league.masonry.contract.data.MasonryHeroBannerData
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * hasImage is derived from imageUrl: an empty string gives false and turns the image slot off,
 * while any non-empty value turns it on and passes the same URL through.
 */
@Composable
fun CareLibraryHeroBanner(
    heroBannerData: MasonryHeroBannerData,
    modifier: Modifier = Modifier,
) {
    // The content fields come straight from the data. Only the background colour ignores it and
    // uses the theme's surface colour.
    MasonryHeroBanner(
        eyebrow = heroBannerData.eyebrowText,
        headline = heroBannerData.headingText,
        body = heroBannerData.bodyText,
        thumbnailUrl = heroBannerData.iconUrl,
        hasImage = heroBannerData.imageUrl.isNotEmpty(),
        imageUrl = heroBannerData.imageUrl,
        imageContentDescription = heroBannerData.imageContentDescription,
        backgroundColor = GenesisTheme.surfaceBackgroundColor(),
        modifier = modifier,
    )
}

/**
 * The sample sets only eyebrow, heading and body, so every other field takes the
 * MasonryHeroBannerData default; this view is left out of coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun CareLibraryHeroBannerView(theme: GDSTheme) {
    GenesisTheme(theme) {
        CareLibraryHeroBanner(
            MasonryHeroBannerData(
                eyebrowText = "Topic",
                headingText = "Mental Health",
                bodyText = "Mental health supports your overall health. Explore emotional well-being, " +
                        "relationships, and what makes you great with programs designed to boost your " +
                        "mind\u2019s strengths.",
            )
        )
    }
}
