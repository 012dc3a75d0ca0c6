/*
 * Renders caller-supplied lazy grid items in a fixed number of equal-width columns by forwarding
 * everything to LazyVerticalGrid, with defaults of three columns, no outer padding and one theme
 * spacing unit between rows and between columns; a themed preview shows a single text item.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisGridView(
    modifier: Modifier = Modifier,
    columns: Int = 3,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.one),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(GenesisTheme.spacing.one),
    contentView: LazyGridScope.() -> Unit,
) {
    // GridCells.Fixed splits the width into exactly `columns` slots, so the count must be
    // positive; the spacing defaults read GenesisTheme when the caller composes, so they follow
    // the surrounding theme.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = { contentView() }
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun GridViewSample(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // Uses every default, so the lone item occupies one of three columns.
        GenesisGridView {
            item {
                Column {
                    Text(
                        text = "Paragraphs"
                    )
                }
            }
        }
    }
}
