/*
 * Renders a table as one vertical stack: each header becomes a cell, followed by that column's
 * non-blank values, one per row, with a horizontal divider after every cell. MasonryBasicTable
 * pairs each header with its column's values, then hands drawing to the private cell and divider
 * composables. Header colour names resolve to theme surface colours, and two modifier extensions
 * add an optional description and border.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun MasonryBasicTable(
    contentDescription: String?,
    headers: MasonryTableHeaders,
    rows: MasonryTableRows,
    modifier: Modifier = Modifier,
    hasBorder: Boolean? = true,
    headerBackground: String? = "secondary",
) {
    val shape = RoundedCornerShape(GenesisTheme.border.radius.mediumSize)
    // Remembered per headers and rows, so the columns are rebuilt only when either input changes.
    val tableColumns = remember(headers, rows) {
        // Only the second element of each header pair is shown, and its index picks the same
        // position in every row.
        headers.headers.mapIndexed { index, cell ->
            val header = cell.second
            // Rows shorter than the header list give "" for missing cells; e.g. headers A, B with
            // rows [[1,2],[3]] give A to [1,3] and B to [2,""].
            val columnValues = rows.rows.map { it.getOrNull(index) ?: "" }
            header to columnValues
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .withContentDescriptionIfPresent(contentDescription)
            .withOptionalBorder(hasBorder ?: true, shape),
    ) {
        tableColumns.forEach { (header, columnValues) ->
            TableHeaderCell(header, headerBackground ?: HEADER_SECONDARY)
            TableRowDivider()
            // Blank values, including the padding for short rows, are skipped along with their
            // divider.
            columnValues.filter { it.isNotBlank() }.forEach { cellValue ->
                TableDataCell(cellValue)
                TableRowDivider()
            }
        }
    }
}

@Composable
private fun TableDataCell(text: String) {
    GenesisParagraphText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.one),
        style = GenesisParagraphTextStyle.BASE,
    )
}

@Composable
private fun TableHeaderCell(text: String, background: String?) {
    // A blank name gives no background, while any unknown non-blank name resolves to the secondary
    // colour.
    val headerBackground = background?.takeIf { it.isNotBlank() }?.let { resolveHeaderBackgroundColor(it) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                headerBackground?.let { Modifier.background(it, RectangleShape) } ?: Modifier,
            ),
    ) {
        GenesisText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.one),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
        )
    }
}

@Composable
private fun TableRowDivider() {
    GenesisDivider(orientation = GenesisOrientation.HORIZONTAL)
}

/**
 * Matching is exact and case-sensitive; e.g. "Primary" falls to the secondary surface.
 */
@Composable
private fun resolveHeaderBackgroundColor(background: String): Color = when (background) {
    HEADER_TERTIARY -> GenesisTheme.colors.surface.backgroundTertiary
    HEADER_PRIMARY -> GenesisTheme.colors.surface.backgroundPrimary
    else -> GenesisTheme.colors.surface.backgroundSecondary
}

/**
 * Only null skips semantics; an empty string still sets an empty description.
 */
private fun Modifier.withContentDescriptionIfPresent(contentDescription: String?): Modifier {
    return contentDescription?.let { description ->
        this.semantics { this.contentDescription = description }
    } ?: this
}

/**
 * composed is needed because the stroke width and colour are read from GenesisTheme inside a
 * composition.
 */
private fun Modifier.withOptionalBorder(show: Boolean, shape: Shape): Modifier = composed {
    if (show) {
        val strokeShape = GenesisTheme.border.stroke.thin(GenesisTheme.colors.onSurface.borderSubdued)
        this.then(Modifier.border(strokeShape, shape))
    } else {
        this
    }
}

private const val HEADER_SECONDARY = "secondary"
private const val HEADER_TERTIARY = "tertiary"
private const val HEADER_PRIMARY = "primary"
