/*
 * Maps each input status to a theme color for the border and another for the indicator; both read
 * GenesisTheme.colors, so they run only inside composition.
 */
@file:JvmName("GenesisInputStatusKt")

package life.league.genesis.core.component.input.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * The when covers every status with no else branch, so a new status must be given a color here
 * before this compiles.
 */
@Composable
fun GenesisInputStatus.borderColor(): Color =
    when (this) {
        GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.input.borderDefault
        GenesisInputStatus.ERROR -> GenesisTheme.colors.input.borderCritical
        GenesisInputStatus.WARNING -> GenesisTheme.colors.input.borderWarning
        GenesisInputStatus.SUCCESS -> GenesisTheme.colors.input.borderSuccess
    }

@Composable
fun GenesisInputStatus.indicatorColor(): Color =
    when (this) {
        // NEUTRAL is the only case that differs from borderColor: it takes the primary action
        // color instead of the default border.
        GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionPrimary
        GenesisInputStatus.ERROR -> GenesisTheme.colors.input.borderCritical
        GenesisInputStatus.WARNING -> GenesisTheme.colors.input.borderWarning
        GenesisInputStatus.SUCCESS -> GenesisTheme.colors.input.borderSuccess
    }
