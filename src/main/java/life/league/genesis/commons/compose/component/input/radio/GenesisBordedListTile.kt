/*
 * Draws a selectable card: a rounded, bordered surface around a clickable row whose contents are
 * supplied by the caller. Every public overload passes its selected flag and click handler
 * straight to EmptyBorderTile. Each overload then fills the row with an optional icon, a text
 * column from TileInfoColumn and, in one overload, a trailing radio slot. Selection only changes
 * the border stroke; callers hold the selected state and must update it in onClick for the border
 * to change.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun EmptyBorderTile(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Selected tiles get a thick stroke in the secondary border colour and unselected ones a thin
    // subdued stroke, so the state shows through both weight and colour.
    val stroke = if (selected) {
        GenesisTheme.border.stroke.thick(color = GenesisTheme.colors.secondary.borderDefault)
    } else {
        GenesisTheme.border.stroke.thin(color = GenesisTheme.colors.onSurface.borderSubdued)
    }
    val shape: Shape = GenesisTheme.shapes.large
    // Border and clip share one shape, so the clickable's ripple stays inside the drawn rounded
    // outline. The caller's modifier is not applied here.
    Surface(
        modifier = Modifier
            .border(stroke, shape)
            .clip(shape)
    ) {
        // The caller's modifier is chained onto the Row after clickable, so it acts inside the
        // border. The tap target covers the padded area too, because padding comes after
        // clickable.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .then(
                    modifier
                        .padding(GenesisTheme.spacing.one)
                        .fillMaxWidth()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
fun GenesisBorderedListTile(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    headerText: String,
    bodyText: String,
) {
    // Text-only variant. weight(1f) gives the text column all row width left after any other
    // children.
    EmptyBorderTile (
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        content = {
            TileInfoColumn(
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one, vertical = 0.dp)
                    .weight(1f),
                headerText = headerText,
                bodyText = bodyText
            )
        }
    )
}

@Composable
fun GenesisBorderedListTile(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    iconPainterRes: Painter,
    iconSize: Dp = 48.dp,
    labelText: String,
    headerText: String,
    bodyText: String,
) {
    // The icon is drawn at iconSize, 48dp unless given, with no content description, so
    // accessibility services skip it. labelText becomes the caption above the header.
    EmptyBorderTile (
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        content = {
            Image(
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                painter = iconPainterRes,
            )
            TileInfoColumn(
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one, vertical = 0.dp)
                    .weight(1f),
                headerText = headerText,
                bodyText = bodyText,
                captionText = labelText
            )
        }
    )
}

@Composable
fun GenesisBorderedListTile(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    iconPainterRes: Painter,
    iconSize: Dp = 48.dp,
    labelText: String,
    headerText: String,
    bodyText: String,
    radio: @Composable RowScope.() -> Unit
) {
    // Same layout as the icon-and-label variant, with radio appended last. The text column is
    // weighted, so the radio keeps its measured width and sits at the row's trailing edge.
    EmptyBorderTile (
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        content = {
            Image(
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                painter = iconPainterRes,
            )
            TileInfoColumn(
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one, vertical = 0.dp)
                    .weight(1f),
                headerText = headerText,
                bodyText = bodyText,
                captionText = labelText
            )
            radio()
        }
    )
}


@Composable
fun GenesisBorderedListTile(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    iconPainterRes: Painter,
    iconSize: Dp = 48.dp,
    headerText: String,
    bodyText: String,
) {
    // Icon variant with no caption. captionText keeps its null default, so only the header and
    // body lines appear.
    EmptyBorderTile (
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        content = {
            Image(
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                painter = iconPainterRes,
            )
            TileInfoColumn(
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one, vertical = 0.dp)
                    .weight(1f),
                headerText = headerText,
                bodyText = bodyText,
            )
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisBorderedListTilePreview(
    theme: GDSTheme
) {
    // Wraps the preview content in GenesisTheme with the given theme, so each GDSTheme value can
    // be rendered.
    GenesisTheme(
        theme = theme,
        content = { borderedListTilePreview() }
    )
}

@Composable
private fun TileInfoColumn(
    modifier: Modifier,
    headerText: String,
    bodyText: String,
    captionText: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption is skipped only when it is null. An empty string still adds an empty Text
        // line above the header.
        if (captionText !=null) {
            Text(
                text = captionText,
                style = GenesisTheme.typography.caption,
            )
        }
        // The header alone uses subtitleOne; the caption and body share the caption style and are
        // told apart only by their position around it.
        Text(
            text = headerText,
            style = GenesisTheme.typography.subtitleOne
        )
        Text(
            text = bodyText,
            style = GenesisTheme.typography.caption,
        )
    }
}
