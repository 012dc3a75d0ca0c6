package life.league.genesis.core.component.skeleton.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Contains the colors used by a GenesisSkeleton
 *
 * @property gradientColor the color used as the overlay gradient
 * @property containerColor the color of the GenesisSkeleton shape background
 */
data class GenesisSkeletonColors(
    private val gradientColor: Color,
    private val containerColor: Color,
) {

    /**
     * Alpha runs 0 → 0.9 → 0 so the band is transparent at both edges and strongest in the middle.
     * The returned State follows gradientColor across recompositions.
     */
    @Composable
    internal fun gradient() = rememberUpdatedState(
        listOf(
            gradientColor.copy(alpha = 0f),
            gradientColor.copy(alpha = 0.9f),
            gradientColor.copy(alpha = 0f),
        )
    )

    @Composable
    internal fun containerColor() = rememberUpdatedState(containerColor)
}
