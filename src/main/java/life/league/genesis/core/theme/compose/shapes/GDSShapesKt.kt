/*
 * Extensions that square off two adjacent corners of a rounded shape, and build the shape set from
 * a theme's border radii.
 */
@file:JvmName("GDSShapesKt")

package life.league.genesis.core.theme.compose.shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import life.league.genesis.core.theme.GDSTheme

/**
 * copy changes only the two named corners, so calls chain: squareBottom().squareStart() leaves
 * just the top-end corner rounded.
 */
public fun RoundedCornerShape.squareBottom(): RoundedCornerShape = copy(
    bottomStart = CornerSize(0.dp),
    bottomEnd = CornerSize(0.dp)
)

public fun RoundedCornerShape.squareEnd(): RoundedCornerShape = copy(
    topEnd = CornerSize(0.dp),
    bottomEnd = CornerSize(0.dp)
)

public fun RoundedCornerShape.squareStart(): RoundedCornerShape = copy(
    topStart = CornerSize(0.dp),
    bottomStart = CornerSize(0.dp)
)

public fun RoundedCornerShape.squareTop(): RoundedCornerShape = copy(
    topStart = CornerSize(0.dp),
    topEnd = CornerSize(0.dp)
)

/**
 * Only the radii are passed, so every shape takes its default from the theme's borderRadii.
 */
public fun GDSTheme.toGDSShapes(): GDSShapes = GDSShapes(
    radii = this.borderRadii
)
