/*
 * Shows an indeterminate circular spinner, coloured by default with the Genesis theme's brand
 * primary colour. It comes either bare or centred in a box that fills its parent. Both public
 * composables hand their modifier and colour straight to Material's CircularProgressIndicator. The
 * preview wraps the bare variant in GenesisTheme so the theme-derived default colour resolves
 * against the given theme.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Use where the spinner should sit in the middle of whatever space the parent allows.
 */
@Composable
fun GenesisCenteredIntermittentProgressBar(
    modifier: Modifier = Modifier,
    color: Color = GenesisTheme.colors.decorative.brandPrimaryDefault
) {
    // The caller's modifier goes to the indicator; the box only fills and centers.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier, color)
    }
}

@Composable
fun GenesisIntermittentProgressBar(
    modifier: Modifier = Modifier,
    color: Color = GenesisTheme.colors.decorative.brandPrimaryDefault
) {
    // No size or alignment is added here, so placement is left to the caller's modifier and parent
    // layout.
    CircularProgressIndicator(modifier, color)
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisIntermittentProgressBarPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // Renders with all defaults, showing the themed brand colour.
    GenesisIntermittentProgressBar()
}
