/*
 * Sample composables for GenesisGrid. Three no-argument lambdas each build a fixed list of "Item
 * N" labels and call GenesisGrid with a modifier from GenesisTheme.themedModifier. They differ in
 * the number passed as the second argument and in which cell lambda they hand over. Every cell
 * lambda draws a light-gray, full-width Box with its label centred in a GenesisText. Two of them
 * apply a per-item Modifier and choose the height from the label, and one uses a constant height.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$GenesisGridKt` {
    /**
     * Cell builder that takes each label plus a per-item Modifier and chains that Modifier ahead
     * of its own modifiers. For height, "Item 4" gets 40 dp, Items 1–3 and 5–7 get 2 dp, and any
     * other label, such as "Item 8", falls through to 150 dp.
     */
    internal val `lambda$2136820353`: @Composable (String, Modifier) -> Unit =
        { item: String, itemModifier: Modifier ->
            val height =
                when (item) {
                    "Item 4" -> 40
                    "Item 1", "Item 2", "Item 3", "Item 5", "Item 6", "Item 7" -> 2
                    else -> 150
                }
            val defaultHeight = height
            Box(
                modifier = itemModifier
                    .fillMaxWidth()
                    .height(defaultHeight.dp)
                    .background(Color.LightGray),
                contentAlignment = Alignment.Center,
            ) {
                GenesisText(item)
            }
        }
    /**
     * Same cell logic as the lambda above, kept as a separate value and used by the sample that
     * passes 1 below.
     */
    internal val `lambda$613271994`: @Composable (String, Modifier) -> Unit =
        { item: String, itemModifier: Modifier ->
            val height =
                when (item) {
                    "Item 4" -> 40
                    "Item 1", "Item 2", "Item 3", "Item 5", "Item 6", "Item 7" -> 2
                    else -> 150
                }
            val defaultHeight = height
            Box(
                modifier = itemModifier
                    .fillMaxWidth()
                    .height(defaultHeight.dp)
                    .background(Color.LightGray),
                contentAlignment = Alignment.Center,
            ) {
                GenesisText(item)
            }
        }
    /**
     * Single-argument cell for the content parameter. It receives no per-item Modifier, so it
     * starts from a bare Modifier and gives every label 150 dp.
     */
    internal val `lambda$-493257405`: @Composable (String) -> Unit =
        { item: String ->
            val defaultHeight = 150
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(defaultHeight.dp)
                    .background(Color.LightGray),
                contentAlignment = Alignment.Center,
            ) {
                GenesisText(item)
            }
        }
    /**
     * Seven labels with 2 as the second argument. Every label matches the height table, so Item 4
     * renders at 40 dp and the other six at 2 dp.
     */
    internal val `lambda$571934650`: @Composable () -> Unit =
        {
            val items = listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5", "Item 6", "Item 7")
            GenesisGrid(
                items,
                2,
                GenesisTheme.themedModifier(Modifier),
                itemContent = `lambda$2136820353`,
            )
        }
    /**
     * Four labels with 3 as the second argument, passed through content rather than itemContent,
     * so each cell is 150 dp tall.
     */
    internal val `lambda$-1391507951`: @Composable () -> Unit =
        {
            val items = listOf("Item 1", "Item 2", "Item 3", "Item 4")
            GenesisGrid(
                items,
                3,
                GenesisTheme.themedModifier(Modifier),
                content = `lambda$-493257405`,
            )
        }
    /**
     * Same seven labels and cell heights as the sample that passes 2, but with 1 as the second
     * argument.
     */
    internal val `lambda$759448179`: @Composable () -> Unit =
        {
            val items = listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5", "Item 6", "Item 7")
            GenesisGrid(
                items,
                1,
                GenesisTheme.themedModifier(Modifier),
                itemContent = `lambda$613271994`,
            )
        }
}
