/*
 * Renders two agent announcements under the supplied GDSTheme so they can be compared in one
 * preview. Both use the subdued onSurface text colour, the SMALL_SUBTLE style and the
 * transfer-requested string resource as title. The second also gets a queue-position description.
 * A spacer separates the two.
 */
package life.league.livechat.presentation.component.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.presentation.component.LiveChatAgentAnnouncement
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatAgentAnnouncementPreviews(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Built inside the GenesisTheme block, so GenesisTheme.spacing is read under the theme
        // passed in. The padding then follows whichever theme the caller supplies.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.threeQuarters)
        Column(
            modifier = modifier
        ) {
            // This local shadows the theme parameter. It holds a text style, not a GDSTheme, and
            // is passed as style to both announcements.
            val theme = GenesisTextStyle.SMALL_SUBTLE
            LiveChatAgentAnnouncement(
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = theme,
                title = stringResource(id = R.string.liveChat_transfer_requested)
            )
            OneVerticalSpacer()
            // Colour, style and title match the first call, so the description is the only difference
            // between the two renders.
            LiveChatAgentAnnouncement(
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = theme,
                title = stringResource(id = R.string.liveChat_transfer_requested),
                description = "Queue Position: 10"
            )
        }
    }
}
