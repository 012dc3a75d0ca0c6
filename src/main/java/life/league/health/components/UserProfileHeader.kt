/*
 * Draws a single-row profile header: a circular avatar, the user's name and an optional settings
 * button. The avatar is loaded from avatarUrl through RemoteImageContent when isNotNullOrEmpty
 * accepts the URL; otherwise it comes from the local avatarPlaceholder drawable. Both paths use
 * the same size, pill clip, border and shadow, so the header looks the same either way. Settings
 * taps are forwarded to onSettingsClick.
 */
package life.league.health.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * avatarPlaceholder is a drawable resource id, used both as the only image and as the remote
 * image's placeholder; avatarSize defaults to 60.dp.
 */
@Composable
fun UserProfileHeader(
  modifier: Modifier = Modifier,
  name: String,
  avatarUrl: String?,
  avatarSize: Dp = 60.dp,
  showSettings: Boolean,
  avatarPlaceholder: Int,
  onSettingsClick: () -> Unit,
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A URL rejected by isNotNullOrEmpty falls back to the local placeholder instead of attempting
    // a remote load.
    if (avatarUrl.isNotNullOrEmpty()) {
      // ContentScale.Crop fills the square avatarSize box before the pill clip, so non-square
      // photos are cropped rather than letterboxed.
      RemoteImageContent(
        avatarUrl!!,
        contentDescription = null,
        modifier = Modifier
          .size(avatarSize)
          .clip(GenesisTheme.shapes.pill)
          .border(
            2.dp,
            GenesisTheme.colors.highlight.backgroundSecondary,
            GenesisTheme.shapes.pill,
          )
          .shadow(12.dp, GenesisTheme.shapes.pill, clip = true),
        contentScale = ContentScale.Crop,
        placeholder = painterResource(avatarPlaceholder),
      )
    } else {
      Image(
        painter = painterResource(avatarPlaceholder),
        contentDescription = null,
        modifier = Modifier
          .size(avatarSize)
          .clip(GenesisTheme.shapes.pill)
          .border(
            2.dp,
            GenesisTheme.colors.highlight.backgroundSecondary,
            GenesisTheme.shapes.pill,
          )
          .shadow(12.dp, GenesisTheme.shapes.pill, clip = true),
      )
    }

    // weight(1f) gives the name all the width left after the avatar and the optional button, which
    // pushes the settings icon to the row's end.
    Text(
      text = name,
      modifier = Modifier
        .padding(start = GenesisTheme.spacing.one)
        .weight(1f),
      color = GenesisTheme.colors.onSurface.textPrimary,
      style = GenesisTheme.typography.headingTwo,
    )

    if (showSettings) {
      IconButton(onClick = { onSettingsClick() }) {
        // contentDescription is null, so the button carries no spoken label.
        Icon(imageVector = Icons.Filled.Settings, contentDescription = null)
      }
    }
  }
}

/**
 * Sample data with a null avatarUrl, which exercises the placeholder Image branch under the given
 * theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun UserProfileHeaderPreview(theme: GDSTheme) {
  GenesisTheme(theme) {
    UserProfileHeader(
      name = "Alex Sample",
      avatarUrl = null,
      showSettings = true,
      avatarPlaceholder = R.drawable.league_genesis_commons_ic_points_star,
      onSettingsClick = {},
    )
  }
}
