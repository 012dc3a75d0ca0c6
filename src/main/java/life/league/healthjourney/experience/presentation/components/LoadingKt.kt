/*
 * Provides shimmer loading placeholders built on the Genesis theme. LoadingCard wraps any caller
 * content in a GenesisCard whose fill is the skeleton shimmer background color, while
 * LoadingSurface is a content-free box of a given height that clips to a shape and draws the
 * animated shimmer itself.
 */
package life.league.healthjourney.experience.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.animations.shimmerBackground
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.theme.GenesisTheme

/**
 * Loading placeholder card. Header, main and footer padding are all zero, so the shimmer content
 * reaches the card edges, and the card fill uses the theme's shimmer background color.
 */
@Composable
fun LoadingCard(
    modifier: Modifier = Modifier,
    color: GenesisCardColor? = GenesisCardColor.Primary,
    content: @Composable () -> Unit,
) {
    // A null color falls back to Primary, so passing null renders the same as leaving the default.
    GenesisCard(
        modifier = modifier,
        colors = GenesisCardDefaults.colors(GenesisTheme.colors.surface.skeletonShimmerBackground),
        color = color ?: GenesisCardColor.Primary,
        headerPadding = PaddingValues(),
        mainPadding = PaddingValues(),
        footerPadding = PaddingValues(),
        mainContent = { content() }
    )
}

@Composable
fun LoadingSurface(
    height: Dp,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = GenesisTheme.shapes.small,
) {
    // Clip comes before shimmerBackground so the shimmer is cut to the rounded shape. No width is
    // set here, so the width comes from the caller's modifier or the parent's constraints.
    Box(
        modifier = modifier
            .clip(shape)
            .height(height)
            .shimmerBackground()
    ) {}
}
