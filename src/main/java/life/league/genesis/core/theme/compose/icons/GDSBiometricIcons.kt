package life.league.genesis.core.theme.compose.icons

import life.league.genesis.core.theme.R

/**
 * Biometric/Health Icons
 *
 * Icons for health and fitness metrics.
 */
data class GDSBiometricIcons(
    val sleep: Int = R.drawable.league_genesis_core_ic_sleep,
    val heart: Int = R.drawable.league_genesis_core_ic_biometric_heart,
    val blood: Int = R.drawable.league_genesis_core_ic_blood,
    val mindful: Int = R.drawable.league_genesis_core_ic_mindful,
    val activity: Int = R.drawable.league_genesis_core_ic_activity,
    val body: Int = R.drawable.league_genesis_core_ic_body,
)
