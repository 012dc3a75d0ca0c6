/*
 * Resolves a GenesisTextStyle to the Compose TextStyle and color it draws with, reading both from
 * GenesisTheme, so callers must be inside a composition. toTextStyle picks a typography entry and
 * then overwrites its color with the result of toTextColor.
 */
package life.league.genesis.core.component.typography.text.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisTextStyle.toTextColor(): Color =
    when (this) {
        // The three SUBTLE presets and plain EYEBROW get the subdued color, and every other preset
        // gets the primary color.
        GenesisTextStyle.BASE_SUBTLE,
        GenesisTextStyle.SMALL_SUBTLE,
        GenesisTextStyle.X_SMALL_SUBTLE,
        GenesisTextStyle.EYEBROW -> GenesisTheme.colors.onSurface.textSubdued
        else -> GenesisTheme.colors.onSurface.textPrimary
    }

@Composable
fun GenesisTextStyle.toTextStyle(): TextStyle =
    when (this) {
        GenesisTextStyle.BASE -> GenesisTheme.typography.bodyOne
        GenesisTextStyle.BASE_EMPHASIZED -> GenesisTheme.typography.subtitleOne
        GenesisTextStyle.BASE_SUBTLE -> GenesisTheme.typography.bodyOneSecondary
        GenesisTextStyle.SMALL -> GenesisTheme.typography.bodyTwo
        GenesisTextStyle.SMALL_EMPHASIZED -> GenesisTheme.typography.subtitleTwo
        GenesisTextStyle.SMALL_SUBTLE -> GenesisTheme.typography.bodyTwoSecondary
        GenesisTextStyle.X_SMALL -> GenesisTheme.typography.caption
        // X_SMALL and X_SMALL_SUBTLE share caption, so only toTextColor tells them apart.
        GenesisTextStyle.X_SMALL_SUBTLE -> GenesisTheme.typography.caption
        GenesisTextStyle.EYEBROW -> GenesisTheme.typography.overline
        // EYEBROW and EYEBROW_EMPHASIZED share overline and differ only in color: EYEBROW is
        // subdued and this one is primary.
        GenesisTextStyle.EYEBROW_EMPHASIZED -> GenesisTheme.typography.overline
    }.copy(color = toTextColor())
