/*
 * Holds drawable resource IDs for the logo, empty avatar and app-bar end icon, each overridable.
 */
package life.league.aboutme.model

import life.league.aboutme.R

data class AboutMeDrawables(
    val logo: Int = R.drawable.ic_abtm_logo,
    val emptyAvatar: Int = R.drawable.ic_abtm_avatar_placeholder,
    val homeScreenAppBarEndIcon: Int = R.drawable.league_genesis_core_ic_meatballs,
)
