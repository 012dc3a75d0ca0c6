/*
 * Builds a tooltip bubble outline: a rounded rectangle with an optional triangular arrow on its
 * top or bottom edge, drawn as one closed path. createOutline traces the path clockwise from the
 * top-left corner: top edge, top-right corner, right edge, bottom-right corner, bottom edge,
 * bottom-left corner, left edge, then back through the top-left corner. A when over arrowPosition
 * picks the geometry at each stage. A top arrow moves the body down by arrowHeight so the apex
 * sits at y = 0, a bottom arrow shortens the body by arrowHeight so the apex sits at y = height,
 * and Hidden uses the full size with no arrow.
 */
package life.league.genesis.core.component.tooltip.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.BottomCenter
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.BottomLeft
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.BottomRight
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.Hidden
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.TopCenter
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.TopLeft
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition.TopRight
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * All values are in the shape's own pixel units. arrowPadding is the gap between the side edge and
 * the arrow base for the left and right variants; centred and hidden arrows don't use it.
 */
internal class TooltipShape(
    private val cornerRadius: Float,
    private val arrowWidth: Float,
    private val arrowHeight: Float,
    private val arrowPadding: Float,
    private val arrowPosition: GenesisArrowPosition,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        //Shape Outline configuration
        val path = Path().apply {
            reset()
        }
        val width = size.width
        val height = size.height

        //Start
        when (arrowPosition) {
            // For top arrows the base lies on y = arrowHeight and the apex on y = 0. Example:
            // arrowPadding 16 and arrowWidth 12 give a base from 16 to 28 with the apex at 22.
            TopLeft -> {
                path.moveTo(cornerRadius, arrowHeight)
                path.lineTo(arrowPadding, arrowHeight)
                path.lineTo(arrowPadding + arrowWidth / 2, 0f)
                path.lineTo(arrowPadding + arrowWidth, arrowHeight)
                path.lineTo(width - cornerRadius, arrowHeight)
            }

            // The base is centred on width / 2: with width 200 and arrowWidth 12 it runs from 94
            // to 106, with the apex at 100.
            TopCenter -> {
                path.moveTo(cornerRadius, arrowHeight)
                val arrowHorizontalOffset = width / 2f
                path.lineTo(-arrowWidth / 2 + arrowHorizontalOffset, arrowHeight)
                path.lineTo(arrowHorizontalOffset, 0f)
                path.lineTo(arrowHorizontalOffset + arrowWidth / 2, arrowHeight)
                path.lineTo(width - cornerRadius, arrowHeight)
            }

            // Mirrors TopLeft from the right edge: with width 200, padding 16 and arrowWidth 12
            // the base spans 172 to 188, with the apex at 180.
            TopRight -> {
                path.moveTo(cornerRadius, arrowHeight)
                path.lineTo(width - arrowPadding - arrowWidth, arrowHeight)
                path.lineTo(width - arrowPadding - arrowWidth + arrowWidth / 2, 0f)
                path.lineTo(width - arrowPadding - arrowWidth + arrowWidth, arrowHeight)
                path.lineTo(width - cornerRadius, arrowHeight)
            }

            // With no top arrow, the top edge is the straight line y = 0.
            BottomLeft, BottomCenter, BottomRight, Hidden -> {
                path.moveTo(cornerRadius, 0f)
                path.lineTo(width - cornerRadius, 0f)
            }
        }

        when (arrowPosition) {
            TopLeft, TopCenter, TopRight -> {
                // Each arcTo uses a square whose side is cornerRadius, so the arc's radius is half
                // of cornerRadius. Because forceMoveTo is false, arcTo first draws a straight line
                // from the current point to the arc's start, which keeps the outline as one
                // continuous path.
                path.arcTo(
                    rect = Rect(
                        offset = Offset(
                            width - cornerRadius,
                            arrowHeight
                        ),
                        size = Size(cornerRadius, cornerRadius)
                    ),
                    startAngleDegrees = -90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                path.lineTo(width, height - cornerRadius)
            }

            BottomLeft, BottomCenter, BottomRight, Hidden -> {
                path.arcTo(
                    rect = Rect(
                        offset = Offset(
                            width - cornerRadius,
                            0f
                        ),
                        size = Size(cornerRadius, cornerRadius)
                    ),
                    startAngleDegrees = -90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                // The right edge stops arrowHeight above the bottom when a bottom arrow follows,
                // and runs to the full height for Hidden.
                path.lineTo(
                    width,
                    when (arrowPosition) {
                        TopLeft, TopCenter, TopRight, Hidden    -> height
                        BottomLeft, BottomCenter, BottomRight -> height - arrowHeight
                    } - cornerRadius
                )
            }
        }

        when (arrowPosition) {
            // With no bottom arrow, the lower-right corner sits at the full height and the bottom
            // edge is a straight line, drawn right to left.
            TopLeft, TopCenter, TopRight, Hidden -> {
                path.arcTo(
                    rect = Rect(
                        offset = Offset(width - cornerRadius, height - cornerRadius),
                        size = Size(cornerRadius, cornerRadius)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                path.lineTo(cornerRadius, height)
            }

            // For bottom arrows the corner is raised by arrowHeight, and the arrow is traced right
            // to left with its apex at y = height. Example: arrowPadding 16 and arrowWidth 12 give
            // a base from 28 back to 16 with the apex at 22.
            BottomLeft -> {
                path.arcTo(
                    rect = Rect(
                        offset = Offset(width - cornerRadius, height - arrowHeight - cornerRadius),
                        size = Size(cornerRadius, cornerRadius)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                path.lineTo(arrowPadding + arrowWidth, height - arrowHeight)
                path.lineTo(
                    arrowPadding + arrowWidth - arrowWidth / 2,
                    height
                )
                path.lineTo(arrowPadding, height - arrowHeight)
                path.lineTo(cornerRadius, height - arrowHeight)
            }


            // Centred bottom arrow: width 200 and arrowWidth 12 give a base from 106 back to 94
            // with the apex at 100.
            BottomCenter -> {
                path.arcTo(
                    rect = Rect(
                        offset = Offset(width - cornerRadius, height - arrowHeight - cornerRadius),
                        size = Size(cornerRadius, cornerRadius)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                path.lineTo(width / 2 + arrowWidth / 2, height - arrowHeight)
                path.lineTo(width / 2, height)
                path.lineTo(width / 2 - arrowWidth / 2, height - arrowHeight)
                path.lineTo(cornerRadius, height - arrowHeight)
            }


            // Example: width 200, padding 16 and arrowWidth 12 give a base from 184 back to 172
            // with the apex at 178.
            BottomRight -> {
                path.arcTo(
                    rect = Rect(
                        offset = Offset(width - cornerRadius, height - arrowHeight - cornerRadius),
                        size = Size(cornerRadius, cornerRadius)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                path.lineTo(width - arrowPadding, height - arrowHeight)
                path.lineTo(
                    width - arrowPadding - arrowWidth / 2,
                    height
                )
                path.lineTo(width - arrowPadding - arrowWidth, height - arrowHeight)
                path.lineTo(cornerRadius, height - arrowHeight)
            }
        }

        when (arrowPosition) {
            // With a top arrow, the left edge climbs only to y = arrowHeight, where the body
            // starts.
            TopLeft, TopCenter, TopRight -> {
                path.arcTo(
                    rect = Rect(
                        offset = Offset(
                            0f,
                            height - cornerRadius
                        ),
                        size = Size(cornerRadius, cornerRadius)
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                path.lineTo(0f, arrowHeight)
            }


            // The bottom-left corner is raised by arrowHeight for bottom arrows and sits at the
            // full height for Hidden; the left edge then runs up to y = 0.
            BottomLeft, BottomCenter, BottomRight, Hidden -> {
                path.arcTo(
                    rect = Rect(
                        offset = Offset(
                            0f,
                            when (arrowPosition) {
                                TopLeft, TopCenter, TopRight, Hidden    -> height
                                BottomLeft, BottomCenter, BottomRight -> height - arrowHeight
                            } - cornerRadius
                        ),
                        size = Size(cornerRadius, cornerRadius)
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                path.lineTo(0f, 0f)
            }
        }

        // The top-left corner starts at the top of the body, which is arrowHeight for top arrows
        // and 0 otherwise. close() then joins it back to the first point on the top edge.
        path.arcTo(
            rect = Rect(
                offset = Offset(
                    0f,
                    when (arrowPosition) {
                        TopLeft, TopCenter, TopRight    -> arrowHeight
                        BottomLeft, BottomCenter, BottomRight, Hidden -> 0f
                    }
                ),
                size = Size(cornerRadius, cornerRadius)
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
        path.close()
        // Generic wraps an arbitrary path, which the arrow needs because the shape is no longer a
        // plain rounded rectangle.
        return Outline.Generic(path)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewTooltipShape(theme: GDSTheme) {
    // Wraps the preview content in the given theme so it renders with that theme's values.
    GenesisTheme(theme = theme) {
        tooltipShapeContent()
    }
}
