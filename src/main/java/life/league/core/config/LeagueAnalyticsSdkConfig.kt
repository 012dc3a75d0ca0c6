/*
 * Declares the analytics SDK config entries, each with a lookup key, display name and default:
 * transport, cache size, batch size, batch interval and retry count.
 */
package life.league.core.config

import life.league.configuration.SDKConfig

object LeagueAnalyticsSdkConfig {

    /**
     * Transport string values; analyticsTransport defaults to WEB_SOCKET, the value "websockets".
     */
    const val REST = "rest"
    const val WEB_SOCKET = "websockets"

    val analyticsTransport = SDKConfig.StringConfig(
        key ="release_analytics_transport",
        name = "Analytics Transport",
        default = WEB_SOCKET
    )

    val maxCacheEvents = SDKConfig.IntConfig(
        key ="config_analytics_cache_max_events",
        name = "Max Cache Events",
        default = 20
    )

    val maxBatchSize = SDKConfig.IntConfig(
        key = "config_analytics_batch_size",
        name = "Max Batch Events",
        default = 10
    )

    /**
     * The default of 30_000 ms is 30 seconds.
     */
    val batchIntervalMillis = SDKConfig.IntConfig(
        key = "config_analytics_batch_interval_ms",
        name = "Analytics Batch Interval (ms)",
        default = 30_000
    )
    val maxRetries = SDKConfig.IntConfig(
        key = "config_analytics_retry_max_attempts",
        name = "Analytics Max Retries",
        default = 3
    )
}
