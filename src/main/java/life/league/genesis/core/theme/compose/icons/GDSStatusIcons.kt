/*
 * Holds drawable resource IDs for status icons, each symbol paired as a plain ID and a filled
 * variant, all Ints from this module's R class.
 */
package life.league.genesis.core.theme.compose.icons

import life.league.genesis.core.theme.R

/**
 * Each field defaults independently, so overriding a filled variant through the constructor or
 * copy leaves its plain counterpart unchanged.
 */
data class GDSStatusIcons(
    val alertFill: Int = R.drawable.league_genesis_core_ic_alert_fill,
    val alert: Int = R.drawable.league_genesis_core_ic_alert,
    val informationCircleFill: Int = R.drawable.league_genesis_core_ic_information_circle_fill,
    val informationCircle: Int = R.drawable.league_genesis_core_ic_information_circle,
    val informationCircle2Fill: Int = R.drawable.league_genesis_core_ic_information_circle_2_filled,
    val informationCircle2: Int = R.drawable.league_genesis_core_ic_information_circle_2,
    val errorStatus: Int = R.drawable.league_genesis_core_ic_error_status,
    val errorStatusFilled: Int = R.drawable.league_genesis_core_ic_error_status_filled,
    val successStatus: Int = R.drawable.league_genesis_core_ic_success_status,
    val successStatusFilled: Int = R.drawable.league_genesis_core_ic_success_status_filled,
)
