package life.league.healthjourney.rewardsprogram.data.api

import okhttp3.OkHttpClient.Builder as k0_2
import okhttp3.OkHttpClient as l0_2

// Creates a new client from this client's configuration.
public fun l0_2.createRewardsProgramHttpClient(): l0_2 {
    // The result is a new l0_2 built from the configuration a() returns, not the receiver itself.
    val config: k0_2 = a()
    return l0_2(config)
}
