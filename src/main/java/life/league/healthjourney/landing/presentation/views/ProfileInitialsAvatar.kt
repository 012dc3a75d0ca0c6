/*
 * Draws a profile's initials centered on a circular surface with the secondary background color,
 * and shortens longer input to two characters.
 */
package life.league.healthjourney.landing.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ProfileInitialsAvatar(
    initials: String,
    modifier: Modifier = Modifier,
) {
    // Input of up to two characters is shown unchanged, including empty input. Longer input keeps
    // only its first and last characters, so "Jonathan" becomes "Jn". Letter case is never
    // changed.
    val displayInitials = if (initials.length <= 2) {
        initials
    } else {
        "${initials.firstOrNull()}${initials.lastOrNull()}"
    }

    // The avatar's size comes only from the modifier the caller passes in.
    Box(
        modifier = modifier
            .background(GenesisTheme.colors.surface.backgroundSecondary, GenesisTheme.shapes.circle)
    ) {
        GenesisHeadingText(
            text = displayInitials,
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
