/*
 * Maps a text action indicator to a theme icon resource and to a spoken label, reading both from
 * the current theme or string resources, so they can only be called during composition.
 */
@file:JvmName("GenesisTextActionIndicatorKt")

package life.league.genesis.core.component.action.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.R
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisTextActionIndicator.icon(): Int? {
    return when (this) {
        GenesisTextActionIndicator.DISCLOSURE -> GenesisTheme.tinyIcons.`interface`.disclosureIndicator
        GenesisTextActionIndicator.NEW_WINDOW_INTERNAL -> GenesisTheme.tinyIcons.`interface`.newWindowInternal
        GenesisTextActionIndicator.EXTERNAL_LINK -> GenesisTheme.tinyIcons.`interface`.externalLink
        // REFRESH takes its icon from the regular icon set, while the other indicators use the
        // tiny icon set.
        GenesisTextActionIndicator.REFRESH -> GenesisTheme.icons.`interface`.refresh
        // Null means no icon should be drawn.
        GenesisTextActionIndicator.NONE -> null
    }
}

@Composable
fun GenesisTextActionIndicator?.toA11yLabel(): String? {
    // The receiver may be null; only EXTERNAL_LINK has a label, and every other value, or null,
    // gives null.
    return when (this) {
        GenesisTextActionIndicator.EXTERNAL_LINK -> stringResource(R.string.genesis_core_text_action_external_link_a11y)
        else -> null
    }
}
