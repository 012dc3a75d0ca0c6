/*
 * Holds drawable resource IDs for small interface icons as plain Ints from this module's R class,
 * so consumers must resolve each ID themselves.
 */
package life.league.genesis.core.theme.compose.icons

import life.league.genesis.core.theme.R

/**
 * The no-argument constructor gives the default set; passing one parameter or calling copy swaps a
 * single icon, and equality compares the IDs field by field.
 */
data class GDSInterfaceTinyIcons(
    val validationCheck: Int = R.drawable.league_genesis_core_ic_tiny_validation_check,
    val alert: Int = R.drawable.league_genesis_core_ic_tiny_alert,
    val helper: Int = R.drawable.league_genesis_core_ic_tiny_helper,
    val helperFilled: Int = R.drawable.league_genesis_core_ic_tiny_helper_filled,
    val backButton: Int = R.drawable.league_genesis_core_ic_tiny_back_button,
    val externalLink: Int = R.drawable.league_genesis_core_ic_tiny_external_link,
    val newWindowInternal: Int = R.drawable.league_genesis_core_ic_tiny_new_window_internal,
    val clear: Int = R.drawable.league_genesis_core_ic_tiny_clear,
    val close: Int = R.drawable.league_genesis_core_ic_tiny_close,
    val disclosureIndicator: Int = R.drawable.league_genesis_core_ic_tiny_disclosure_indicator,
    val circleStar: Int = R.drawable.league_genesis_core_ic_tiny_circle_star,
    val star: Int = R.drawable.league_genesis_core_ic_tiny_star,
    val chevronDown: Int = R.drawable.league_genesis_core_ic_tiny_chevron_down
)
