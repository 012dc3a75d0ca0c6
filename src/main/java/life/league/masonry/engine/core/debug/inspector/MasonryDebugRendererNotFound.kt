/*
 * Shows a placeholder card naming the type and namespace that had no matching renderer. The
 * composable builds a full-width padded box that can be found by its test tag. From its draw phase
 * it calls drawCornerAccentsLines, which draws a faint X behind a column of a warning heading, a
 * "Renderer not found" heading, and single-line type and namespace texts.
 */
package life.league.masonry.engine.core.debug.inspector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Debug-only placeholder rendered when no renderer matches the node's type and namespace.
 */
@Composable
internal fun MasonryDebugRendererNotFound(
    namespace: String,
    type: String,
    modifier: Modifier = Modifier
) {
    // The secondary border color at 10% alpha keeps the X faint enough that the text over it stays
    // readable.
    val accentColor = GenesisTheme.colors.secondary.borderDefault.copy(alpha = 0.1f)

    // The caller's modifier is applied first, so its constraints wrap everything else. Because
    // drawBehind comes after padding, the X is drawn within the padded area, not the outer bounds.
    Box(
        modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.half)
            .testTag("MasonryDebugRendererNotFound")
            .drawBehind {
                // The lambda receiver is passed on as the DrawScope. The lambda runs on each draw,
                // so the size it reads matches the current layout.
                drawCornerAccentsLines(
                    color = accentColor,
                    scope = this,
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Horizontal padding keeps the texts clear of the box edges.
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GenesisHeadingText(
                text = "⚠️",
                style = GenesisHeadingTextStyle.MEDIUM
            )
            HalfVerticalSpacer()
            GenesisHeadingText(
                text = "Renderer not found",
                style = GenesisHeadingTextStyle.MEDIUM
            )
            HalfVerticalSpacer()
            // With one line and an ellipsis, a long type string cannot push the namespace line
            // down.
            GenesisText(
                text = "Type: $type",
                style = GenesisTextStyle.SMALL_SUBTLE,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
            GenesisText(
                text = "Namespace: $namespace",
                style = GenesisTextStyle.SMALL_SUBTLE,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws two diagonals, each inset 10dp from every edge. For example, on a 200×100 px area at
 * density 1, the lines run from (10,10) to (190,90) and from (190,10) to (10,90). If the area is
 * under 20dp on a side, the endpoints pass each other and the lines extend past the inset.
 */
private fun drawCornerAccentsLines(
    color: Color,
    scope: DrawScope
) {
    // Converting through the scope's density gives a 1dp stroke on every screen, for example 3px
    // at density 3.
    val strokeWidth = with(scope) { 1.dp.toPx() }
    val padding = with(scope) { 10.dp.toPx() }
    val width = scope.size.width
    val height = scope.size.height

    // Draw two diagonal lines forming an X
    scope.drawLine(
        color = color,
        start = Offset(padding, padding), // top-left
        end = Offset(width - padding, height - padding), // bottom-right
        strokeWidth = strokeWidth
    )
    // This line mirrors the first one horizontally to complete the X.
    scope.drawLine(
        color = color,
        start = Offset(width - padding, padding), // top-right
        end = Offset(padding, height - padding),  // bottom-left
        strokeWidth = strokeWidth
    )
}
