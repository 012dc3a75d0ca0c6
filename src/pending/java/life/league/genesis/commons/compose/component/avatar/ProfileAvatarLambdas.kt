/*
 * Each public composable renders one fixed avatar setup by calling ProfileAvatar or
 * ProfileInitialsAvatar with hard-coded arguments at 128 dp. They share no state and need no call
 * order, but must run inside a composition because they read GenesisTheme typography.
 */
package life.league.genesis.commons.compose.component.avatar

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * Initials, style, modifier and image URL are passed by position, so their order must match
 * ProfileAvatar's parameter order.
 */
@Composable public fun invokeProfileAvatarInitials() {
    ProfileAvatar(
        "CJ",
        GenesisTheme.typography.headingOne,
        Modifier.size(128.dp),
        "https://developer.android.com/static/guide/practices/ui_guidelines/images/adaptive-icon-mask-applied.png"
    )
}

/**
 * A two-letter name, and autoSizeText keeps its default, unlike the other initials cases.
 */
@Composable public fun invokeInitialsAvatarCJ() {
    ProfileInitialsAvatar(
        name = "CJ",
        style = GenesisTheme.typography.headingOne,
        modifier = Modifier.size(128.dp)
    )
}

/**
 * A one-letter name with autoSizeText turned off.
 */
@Composable public fun invokeInitialsAvatarC() {
    ProfileInitialsAvatar(
        name = "C",
        style = GenesisTheme.typography.headingOne,
        modifier = Modifier.size(128.dp),
        autoSizeText = false
    )
}

/**
 * A placeholder painter built from a drawable resource is given with the image URL and no
 * initials.
 */
@Composable public fun invokeProfileAvatarPlaceholder() {
    ProfileAvatar(
        modifier = Modifier.size(128.dp),
        imageUrl = "https://developer.android.com/static/guide/practices/ui_guidelines/images/adaptive-icon-mask-applied.png",
        placeholder = vectorOrBitmapPainter(R.drawable.league_genesis_commons_theme_avatar_placeholder)
    )
}

/**
 * An empty name covers the case with no initials to show.
 */
@Composable public fun invokeEmptyInitialsAvatar() {
    ProfileInitialsAvatar(
        name = "",
        style = GenesisTheme.typography.headingOne,
        modifier = Modifier.size(128.dp),
        autoSizeText = false,
    )
}

    /**
     * A three-letter name with autoSizeText off.
     */
    @Composable
public fun invokeInitialsAvatarCJP() {
    ProfileInitialsAvatar(
        name = "CJP",
        style = GenesisTheme.typography.headingOne,
        modifier = Modifier.size(128.dp),
        autoSizeText = false,
    )
}
