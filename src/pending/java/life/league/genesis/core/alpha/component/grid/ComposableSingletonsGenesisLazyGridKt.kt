/*
 * Sample composable for GenesisLazyGrid. One lambda passes four "Item N" labels, a fixed
 * three-column GridCells and a GenesisTheme-themed modifier. Each label goes through a cell lambda
 * that draws a 150 dp, light-gray, full-width Box with its text centred.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$GenesisLazyGridKt` {
    /**
     * Runs with LazyGridItemScope as receiver but uses none of its members, and the height is 150
     * dp for every label.
     */
    internal val `lambda$-1168076929`: @Composable LazyGridItemScope.(String) -> Unit =
        { item: String ->
            val height = 150
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height.dp)
                    .background(Color.LightGray),
                contentAlignment = Alignment.Center,
            ) {
                GenesisText(item)
            }
        }
    /**
     * GridCells.Fixed(3) asks Compose for exactly three equal-width columns, whatever width is
     * available.
     */
    internal val `lambda$-2036092951`: @Composable () -> Unit =
        {
            GenesisLazyGrid(
                items = listOf("Item 1", "Item 2", "Item 3", "Item 4"),
                columns = GridCells.Fixed(3),
                modifier = GenesisTheme.themedModifier(Modifier),
                content = `lambda$-1168076929`,
            )
        }
}
