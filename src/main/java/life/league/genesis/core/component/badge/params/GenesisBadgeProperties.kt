/*
 * Groups the corner shape, background color and text style that set how a badge is drawn.
 */
package life.league.genesis.core.component.badge.params

import androidx.compose.ui.graphics.Color

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

import androidx.compose.foundation.shape.RoundedCornerShape

data class GenesisBadgeProperties(
    val shape: RoundedCornerShape,
    val backgroundColor: Color,
    val textStyle: GenesisTextStyle
)
