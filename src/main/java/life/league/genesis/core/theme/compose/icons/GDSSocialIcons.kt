/*
 * Holds drawable resource IDs for social network icons; the no-argument constructor gives the
 * defaults, and copy can replace any one.
 */
package life.league.genesis.core.theme.compose.icons

import life.league.genesis.core.theme.R

data class GDSSocialIcons(
    val linkedin: Int = R.drawable.league_genesis_core_ic_linkedin,
    val twitter: Int = R.drawable.league_genesis_core_ic_twitter,
    val instagram: Int = R.drawable.league_genesis_core_ic_instagram,
    val facebook: Int = R.drawable.league_genesis_core_ic_facebook,
)
