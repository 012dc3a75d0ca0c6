package life.league.genesis.core.component.bar.params

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Colors of the top app bar. The container moves from containerColor to scrolledContainerColor
 * as content scrolls under the bar.
 */
@Immutable
data class GenesisTopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val titleColor: Color,
    val leftActionColor: Color,
) {
    /**
     * The container color at a given fraction (0 to 1) of content scrolled under the bar.
     */
    @Stable
    internal fun containerColor(colorTransitionFraction: Float): Color =
        lerp(
            containerColor,
            scrolledContainerColor,
            FastOutLinearInEasing.transform(colorTransitionFraction),
        )

    /**
     * These colors for a transparency: any transparency other than None clears the container.
     */
    internal fun update(
        transparency: GenesisTopAppBarTransparency,
        titleColor: Color = this.titleColor,
        leftActionColor: Color = this.leftActionColor,
    ): GenesisTopAppBarColors = copy(
        containerColor = if (transparency == GenesisTopAppBarTransparency.None) containerColor else Color.Transparent,
        scrolledContainerColor = if (transparency == GenesisTopAppBarTransparency.None) scrolledContainerColor else Color.Transparent,
        titleColor = titleColor,
        leftActionColor = leftActionColor,
    )
}
