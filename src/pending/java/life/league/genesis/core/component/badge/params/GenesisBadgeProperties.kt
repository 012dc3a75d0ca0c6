package life.league.genesis.core.component.badge.params

import androidx.compose.ui.graphics.Color

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

import q0.e_2

/**
 * Styling for a single badge; shape, background color and text style are all required.
 */
data class GenesisBadgeProperties(
    val shape: e_2,
    val backgroundColor: Color,
    val textStyle: GenesisTextStyle
)
