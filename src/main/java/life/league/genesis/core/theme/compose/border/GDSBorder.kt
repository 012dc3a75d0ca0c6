/*
 * Holds a theme's border widths and radii together with the stroke derived from those widths.
 */
package life.league.genesis.core.theme.compose.border

import life.league.genesis.core.theme.compose.border.radius.GDSBorderRadii
import life.league.genesis.core.theme.compose.border.stroke.GDSBorderStroke
import life.league.genesis.core.theme.compose.border.width.GDSBorderWidths

/**
 * The default stroke is built from width once, at construction, so copy(width = ...) keeps the old
 * stroke unless stroke is passed too.
 */
data class GDSBorder(
    val width: GDSBorderWidths,
    val radius: GDSBorderRadii,
    val stroke: GDSBorderStroke = GDSBorderStroke(
        thinWidth = width.thin,
        thickWidth = width.thick,
        outerFocus = width.outerFocus,
        innerFocus = width.innerFocus,
    )
)
