/*
 * Renders the reward points explanation as a modal bottom sheet holding one paragraph of text with
 * clickable links. Dismiss requests and link clicks go straight back to the caller's callbacks, so
 * the caller decides how to close the sheet and how to open links.
 */
package life.league.rewards.ui.pointspillinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.rewards.core.R

/**
 * Bottom-sheet dialog about reward points showing [title] and [body].
 *
 * When [body] is null a default description is shown instead.
 */
@Composable
internal fun RewardsPointsInfoDialog(
   onDismiss: () -> Unit,
   onLinkClick: (String) -> Unit,
   title: String?,
   body: String?
) {
   // The title is forwarded unchanged, including when it is null.
   GenesisModalBottomSheet(
      onDismissRequest = onDismiss,
      title = title
   ) {
      // The outer column clips its content to the theme's extraLarge shape after squareBottom is
      // applied to that shape.
      Column(
         modifier = Modifier
            .fillMaxWidth()
            .clip(shape = GenesisTheme.shapes.extraLarge.squareBottom())
      ) {
         Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = GenesisTheme.spacing.oneAndHalf),
            horizontalAlignment = Alignment.CenterHorizontally
         ) {
            // Links that arrive as null are dropped here, so onLinkClick only ever receives a
            // non-null String.
            GenesisParagraphText(
               text = body ?: stringResource(R.string.rewards_points_pill_info_dialog_description),
               onLinkClick = { link: String? -> link?.let { onLinkClick(it) } }
            )
         }
      }
   }
}
