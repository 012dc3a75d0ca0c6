/*
 * Holds drawable resource IDs for tiny status indicators; each defaults to this module's R class
 * entry, and copy can override one.
 */
package life.league.genesis.core.theme.compose.icons

import life.league.genesis.core.theme.R

data class GDSStatusTinyIcons(
    val success: Int = R.drawable.league_genesis_core_ic_tiny_status_success,
    val warning: Int = R.drawable.league_genesis_core_ic_tiny_status_warning,
    val error: Int = R.drawable.league_genesis_core_ic_tiny_status_error,
    val light: Int = R.drawable.league_genesis_core_ic_tiny_status_light
)
