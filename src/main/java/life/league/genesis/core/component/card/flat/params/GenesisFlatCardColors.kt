package life.league.genesis.core.component.card.flat.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * A set of [Color]s for flat card containers.
 *
 * @param primary the primary container color.
 * @param secondary the secondary container color.
 * @param highlight the highlight container color.
 */
@Immutable
data class GenesisFlatCardColors(
    private val primary: Color,
    private val secondary: Color,
    private val highlight: Color,
) {

    /**
     * The returned State always reflects the latest cardColor and colors after recomposition,
     * through rememberUpdatedState. Transparent ignores this set's colors and always resolves to
     * Color.Transparent, so it cannot be customised here.
     */
    @Composable
    internal fun containerColor(cardColor: GenesisFlatCardColor): State<Color> {
        return rememberUpdatedState(
            newValue = when (cardColor) {
                GenesisFlatCardColor.Primary -> primary
                GenesisFlatCardColor.Secondary -> secondary
                GenesisFlatCardColor.HighLight -> highlight
                GenesisFlatCardColor.Transparent -> GenesisFlatCardColor.Transparent.toColor()
            }
        )
    }
}
