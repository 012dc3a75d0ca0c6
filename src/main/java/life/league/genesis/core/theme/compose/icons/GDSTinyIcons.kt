/*
 * Groups the interface and status tiny-icon sets into one stable holder, each defaulting to a
 * fresh instance.
 */
package life.league.genesis.core.theme.compose.icons

import androidx.compose.runtime.Stable

@Stable
data class GDSTinyIcons internal constructor(
    val `interface`: GDSInterfaceTinyIcons = GDSInterfaceTinyIcons(),
    val status: GDSStatusTinyIcons = GDSStatusTinyIcons(),
)
