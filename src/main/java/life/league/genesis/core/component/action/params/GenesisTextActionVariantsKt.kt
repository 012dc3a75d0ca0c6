/*
 * Turns a text action variant into a TextStyle that sets only the variant's theme color, leaving
 * the other attributes unspecified.
 */
@file:JvmName("GenesisTextActionVariantsKt")

package life.league.genesis.core.component.action.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisTextActionVariants.toTextStyle(): TextStyle {
    val color: Color = when (this) {
        GenesisTextActionVariants.DESTRUCTIVE -> GenesisTheme.colors.onSurface.textCritical
        GenesisTextActionVariants.SUBTLE -> GenesisTheme.colors.interactive.actionSubdued
        GenesisTextActionVariants.DEFAULT -> GenesisTheme.colors.interactive.actionPrimary
    }
    // Because only color is set, merging a styleOverride on top keeps the override's font and size
    // and replaces the color only if the override sets one.
    return TextStyle(color = color)
}
