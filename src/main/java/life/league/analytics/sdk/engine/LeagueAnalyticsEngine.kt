package life.league.analytics.sdk.engine

private const val TAG = "LeagueAnalyticsEngine"

interface LeagueAnalyticsEngine {
    fun start()
    /**
     * Parameter values here are non-null, though request params allow nulls.
     */
    fun enqueue(eventName: String, parameters: Map<String, Any>)
    suspend fun tryFlush()
}
