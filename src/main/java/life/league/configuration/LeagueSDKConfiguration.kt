package life.league.configuration

interface LeagueSDKConfiguration {
    fun addConfigStateListener(listener: ConfigStateListener)

    /**
     * Suspend fun to wait the config value that is passed.
     */

    suspend fun <T> awaitValue(config: SDKConfig<T>): Result<T>

    fun removeConfigStateListener(listener: ConfigStateListener)


    /**
     * This returns at once and may be null, unlike awaitValue, which returns a Result.
     */
    fun <T> value(config: SDKConfig<T>): T

}
