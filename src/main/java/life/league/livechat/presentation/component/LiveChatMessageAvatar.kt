/*
 * Draws a padded profile avatar for a chat message from a MessageAvatarUI, filtering its image URL
 * before passing it, along with a placeholder painter, to ProfileAvatar.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.model.MessageAvatarUI
import androidx.compose.ui.res.painterResource

/**
 * placeholder is a drawable resource id, loaded through painterResource.
 */
@Composable
fun LiveChatMessageAvatar(
    messageAvatarUI: MessageAvatarUI,
    placeholder: Int,
    modifier: Modifier = Modifier
) = ProfileAvatar(
    modifier = modifier.padding(GenesisTheme.spacing.two),
    imageUrl = getAvatarUrl(messageAvatarUI.imageUrl),
    placeholder = painterResource(placeholder)
)

/**
 * Returns null for a null, empty or .svg URL. The check is case-sensitive, so "a.svg" becomes null
 * while "a.SVG" is passed through unchanged.
 */
@Composable
private fun getAvatarUrl(imageUrl: String?): String? =
    if (imageUrl.isNullOrEmpty() || imageUrl.endsWith(SVG_EXTENSION)) {
        // no valid image url
        null
    } else {
        imageUrl
    }

private const val SVG_EXTENSION = ".svg"
