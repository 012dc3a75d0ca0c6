/*
 * Maps a GenesisButtonIndicator to its theme icon and its accessibility label, both read during
 * composition.
 */
@file:JvmName("GenesisButtonIndicatorKt")

package life.league.genesis.core.component.button.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * REFRESH comes from the regular icon set while the others use tiny icons; NONE gives null so
 * callers can skip drawing an icon.
 */
@Composable
fun GenesisButtonIndicator.icon(): Int? = when (this) {
    GenesisButtonIndicator.DISCLOSURE -> GenesisTheme.tinyIcons.`interface`.disclosureIndicator
    GenesisButtonIndicator.NEW_WINDOW_INTERNAL -> GenesisTheme.tinyIcons.`interface`.newWindowInternal
    GenesisButtonIndicator.EXTERNAL_LINK -> GenesisTheme.tinyIcons.`interface`.externalLink
    GenesisButtonIndicator.REFRESH -> GenesisTheme.icons.`interface`.refresh
    GenesisButtonIndicator.NONE -> null
}

/**
 * The receiver is nullable so a missing indicator can be passed directly; only EXTERNAL_LINK has a
 * label, and everything else, null included, returns null.
 */
@Composable
fun GenesisButtonIndicator?.toA11yLabel(): String? = when (this) {
    GenesisButtonIndicator.EXTERNAL_LINK -> stringResource(R.string.genesis_core_button_external_link_a11y)
    else -> null
}
