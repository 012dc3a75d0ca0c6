/*
 * Previews the timestamp component in a full-width column under the supplied theme. The input is a
 * single fixed date string.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.component.LiveChatTimeStampComponent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatTimeStampComponentPreviews(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        val modifier = Modifier.fillMaxWidth()
        Column(
            modifier = modifier
        ) {
            // The date is a ready-made display string, not a date object. A fixed literal keeps
            // the preview the same on every render.
            LiveChatTimeStampComponent(date = "Mar 6, 2023")
        }
    }
}
