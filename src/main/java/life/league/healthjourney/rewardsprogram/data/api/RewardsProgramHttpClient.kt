package life.league.healthjourney.rewardsprogram.data.api

import okhttp3.OkHttpClient

// Creates a new client from this client's configuration.
public fun OkHttpClient.createRewardsProgramHttpClient(): OkHttpClient {
    // The result is a new OkHttpClient built from the receiver's configuration, not the receiver itself.
    return newBuilder().build()
}
