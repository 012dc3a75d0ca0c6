package life.league.genesis.core.component.skeleton.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * Contains the default values used by Genesis Skeleton.
 */
public object GenesisSkeletonDefaults {

    /**
     * Creates a [GenesisSkeletonColors] that represents the default colors of a GenesisSkeleton
     *
     * @param gradientColor the color used as the overlay gradient
     * @param containerColor the color of the GenesisSkeleton shape background
     */
    @Composable
    public fun colors(
        gradientColor: Color = GenesisTheme.colors.surface.skeletonShimmerOverlay,
        containerColor: Color = GenesisTheme.colors.surface.skeletonShimmerBackground,
    ): GenesisSkeletonColors = GenesisSkeletonColors(
        gradientColor = gradientColor,
        containerColor = containerColor,
    )

    /**
     * const values are inlined into calling code at compile time, so changing them only reaches
     * callers once those are recompiled.
     */
    public const val AnimationDuration: Int = 950
    public const val AnimationDelay: Int = 0

    /**
     * Internal, so callers can tune timing but not this width.
     */
    internal val GradientWidth = 220.dp
}
