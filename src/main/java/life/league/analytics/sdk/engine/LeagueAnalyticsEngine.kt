/*
 * Engine contract: start, queue named events with parameters, and attempt a suspending flush.
 */
package life.league.analytics.sdk.engine

private const val TAG = "LeagueAnalyticsEngine"

interface LeagueAnalyticsEngine {
    fun start()
    fun enqueue(eventName: String, parameters: Map<String, Any?>)
    suspend fun tryFlush()
}
