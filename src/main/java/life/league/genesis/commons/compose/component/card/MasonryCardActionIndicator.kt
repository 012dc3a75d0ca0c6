/*
 * Maps each card action indicator to an optional icon resource from the current theme; NONE maps
 * to no icon.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable

import life.league.genesis.core.theme.GenesisTheme

enum class MasonryCardActionIndicator {
    NONE,
    DISCLOSURE_INDICATOR,
    INFO,
    ;

    @Composable
    internal fun getIcon(): Int? = when (this) {
        NONE -> null
        INFO -> GenesisTheme.icons.status.informationCircleFill
        DISCLOSURE_INDICATOR -> GenesisTheme.icons.`interface`.chevronRight
    }
}
