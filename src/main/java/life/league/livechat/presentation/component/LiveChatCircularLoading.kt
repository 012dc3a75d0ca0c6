/*
 * Shows a spinner centered in all the space its parent allows, colored with the theme's primary
 * background color. Also includes a preview that places it in a padded, full-width box.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatCircularLoading() {
    // It takes no modifier, so it always fills the space it is given; callers size it only through
    // its parent.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = GenesisTheme.colors.primary.backgroundDefault
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatCircularLoadingPreviews(theme: GDSTheme) {
    GenesisTheme(theme) {
        // The preview box wraps its height around the loader and pads it by one spacing step on
        // every side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(GenesisTheme.spacing.one)
        ) {
            LiveChatCircularLoading()
        }
    }
}
