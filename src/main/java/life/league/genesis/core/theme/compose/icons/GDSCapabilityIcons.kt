package life.league.genesis.core.theme.compose.icons

import life.league.genesis.core.theme.R

/**
 * Capability-Based Icons
 *
 * Icons organized by app capability.
 * Some capabilities have outlined and filled variants.
 */
data class GDSCapabilityIcons(
    // Journey
    val journey: Int = R.drawable.league_genesis_core_ic_journey,
    val journeyFilled: Int = R.drawable.league_genesis_core_ic_journey_filled,

    // Wallet
    val wallet: Int = R.drawable.league_genesis_core_ic_wallet,
    val marketplace: Int = R.drawable.league_genesis_core_ic_marketplace,
    val walletFilled: Int = R.drawable.league_genesis_core_ic_wallet_filled,

    // Profile
    val profile: Int = R.drawable.league_genesis_core_ic_profile,
    val profileFilled: Int = R.drawable.league_genesis_core_ic_profile_filled,

    // Home
    val home: Int = R.drawable.league_genesis_core_ic_home,
    val homeFilled: Int = R.drawable.league_genesis_core_ic_home_filled,

    // Care
    val care: Int = R.drawable.league_genesis_core_ic_care,
    val careFilled: Int = R.drawable.league_genesis_core_ic_care_filled,
    val groupChallenges: Int = R.drawable.league_genesis_core_ic_group_challenges,
    val appsAndDevices: Int = R.drawable.league_genesis_core_ic_apps_and_devices,
    val careActive: Int = R.drawable.league_genesis_core_ic_care_active,
)
