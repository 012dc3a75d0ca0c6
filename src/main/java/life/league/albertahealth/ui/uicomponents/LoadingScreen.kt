/*
 * Shows a circular progress indicator centred over a full-screen theme background, with a tint
 * overlay layered between them. The caller's modifier is applied to the indicator, not to the
 * outer box. The indicator carries the LoadingScreenTags.LOADING test tag so UI tests can find it.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

/**
 * The fraction is the overlay's alpha, from 0 for invisible to 1 for opaque. With the default
 * transparent backgroundColor, the overlay draws nothing whatever the fraction.
 */
@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    fraction: Float = 1f,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(GenesisTheme.colors.surface.backgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        // Overlay tinted with backgroundColor at the given opacity
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(fraction)
                .background(backgroundColor)
        )
        // Size or other modifiers passed by the caller affect only the spinner.
        CircularProgressIndicator(
            modifier = modifier.testTag(LoadingScreenTags.LOADING),
            color = GenesisTheme.colors.primary.backgroundDefault
        )
    }
}

@Composable
private fun LoadingScreenPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        LoadingScreen()
    }
}
