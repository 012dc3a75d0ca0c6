/*
 * Lays out the personalized header as a row with a title and subtitle column, followed by an
 * optional 48dp circular avatar. AvatarView draws either a remote image or initials, then overlays
 * an icon badge in the bottom-end corner. AvatarIcon draws that badge. The avatar is made
 * clickable only when PersonalizedHeaderView receives an onAvatarClick callback. In that case its
 * semantics are collapsed into a single button labelled by the model's contentDescription.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.landing.presentation.views.ProfileInitialsAvatar

@Composable
fun PersonalizedHeaderView(
  uiModel: PersonalizedHeaderUiModel,
  modifier: Modifier = Modifier,
  onAvatarClick: (() -> Unit)? = null,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A weight of 1f gives the text all the width the fixed 48dp avatar leaves over. When there is
    // no avatar, the text fills the whole row.
    Column(
      modifier = Modifier.weight(weight = 1f, fill = true),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      GenesisHeadingText(
        text = uiModel.title,
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier.testTag(PersonalizedHeaderViewTestTags.TITLE),
        textStyle = TextStyle(
          lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
          )
        ),
      )
      GenesisText(
        text = uiModel.subtitle,
        modifier = Modifier.testTag(PersonalizedHeaderViewTestTags.SUBTITLE),
        style = GenesisTextStyle.BASE_SUBTLE,
        textStyle = TextStyle(
          lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
          )
        ),
      )
    }
    // A null avatar, from a response with neither an image nor initials, leaves out the avatar
    // slot entirely.
    uiModel.avatar?.let { avatar ->
      AvatarView(
        avatar = avatar,
        modifier = Modifier
          .size(48.dp)
          .testTag(PersonalizedHeaderViewTestTags.AVATAR),
        onClick = onAvatarClick,
      )
    }
  }
}

@Composable
private fun AvatarView(
  avatar: PersonalizedHeaderUiModel.Avatar,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
) {
  val shape = GenesisTheme.shapes.circle
  Box(
    modifier = modifier
      .then(
        when (onClick) {
          // Without a callback the avatar is only clipped to a circle. It gets no role, click
          // action or label of its own.
          null -> Modifier.clip(shape)
          else -> Modifier
            .clip(shape)
            .clickable(role = Role.Button, onClick = onClick)
            .clearAndSetSemantics {
              // A blank description is not set, so the button gets no empty label.
              avatar.contentDescription.takeIf { it.isNotBlank() }?.let {
                contentDescription = it
              }
              // The accessibility click action calls the same callback as a tap and returns true
              // to report that the action was handled.
              onClick { onClick(); true }
            }
        }
      ),
  ) {
    when (avatar) {
      is PersonalizedHeaderUiModel.Avatar.Image -> {
        // The image is given no description of its own. When the avatar is clickable, the label
        // comes from the semantics set on the enclosing Box.
        GenesisImage(
          modifier = Modifier
            .fillMaxSize()
            .testTag(PersonalizedHeaderViewTestTags.AVATAR_IMAGE),
          imageUrl = avatar.imageUrl,
          properties = GenesisImageProperties(imageContentDescription = null),
        )
      }
      is PersonalizedHeaderUiModel.Avatar.Initials -> {
        ProfileInitialsAvatar(
          modifier = Modifier.testTag(PersonalizedHeaderViewTestTags.AVATAR_INITIALS),
          initials = avatar.initials,
        )
      }
    }
    // The badge is declared after the main content, so it draws on top of it. It sits in the
    // bottom-end corner, raised by half the quarter spacing.
    avatar.icon?.let { icon ->
      AvatarIcon(
        modifier = Modifier
          .size(20.dp)
          .align(Alignment.BottomEnd)
          .padding(bottom = GenesisTheme.spacing.quarter / 2)
          .testTag(PersonalizedHeaderViewTestTags.AVATAR_ICON),
        icon = icon,
      )
    }
  }
}

@Composable
private fun AvatarIcon(
  icon: PersonalizedHeaderUiModel.Avatar.Icon,
  modifier: Modifier = Modifier,
) {
  val shape = GenesisTheme.shapes.circle
  // The thin border uses the primary background colour and follows the same circle shape as the
  // clip. This gives a ring around the badge where it overlaps the avatar.
  Box(
    modifier = modifier
      .border(
        width = GenesisTheme.border.width.thin,
        color = GenesisTheme.colors.surface.backgroundPrimary,
        shape = shape,
      )
      .clip(shape),
    contentAlignment = Alignment.TopStart,
  ) {
    GenesisImage(
      modifier = Modifier.fillMaxSize(),
      imageUrl = icon.iconUrl,
      properties = GenesisImageProperties(imageContentDescription = null),
    )
  }
}
