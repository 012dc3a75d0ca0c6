/*
 * Holds one composable lambda that renders a sample AvatarHeader layout with Latin filler text and
 * this module's placeholder avatar drawable. The lambda is an object val, so it is built once when
 * the object initialises and the same instance is shared by every caller.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

object ComposableSingletonsAvatarHeader {
  /**
   * Two AvatarHeader variants stacked: one with a title and description and a 132.dp avatar, one with
   * only a subtitle and the default avatar size.
   */
  internal val lambda1998778142: @Composable () -> Unit = @Composable {
    Column {
      AvatarHeader(
        title = "Lorem ipsum dolor sit amet",
        description = "Lorem ipsum dolor sit amet, mea vidit quando voluptatum at, duo nihil graeco insolens in, pri ex legere tritani definitiones.",
        avatarPainterRes = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
        size = 132.dp
      )
      // Modifier.padding(12.dp) pads all four sides, so the divider gets space above and below and
      // is inset at both ends.
      Divider(modifier = Modifier.padding(12.dp))
      // Title, description and size are omitted, so this call takes whatever defaults AvatarHeader
      // declares for them.
      AvatarHeader(
        subtitle = "Lorem ipsum dolor sit amet, mea vidit quando voluptatum at, duo nihil graeco insolens in, pri ex legere tritani definitiones.",
        avatarPainterRes = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder)
      )
    }
  }
}
