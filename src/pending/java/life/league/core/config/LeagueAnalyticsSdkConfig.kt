package life.league.core.config

import life.league.configuration.SDKConfig

object LeagueAnalyticsSdkConfig {

    /**
     * Transport values for analyticsTransport; these two strings are the only ones defined here.
     */
    const val REST = "rest"
    const val WEB_SOCKET = "websockets"

    /**
     * Defaults to the WebSocket transport unless the config overrides it.
     */
    val analyticsTransport = SDKConfig.StringConfig(
        key ="release_analytics_transport",
        description = "Analytics Transport",
        defaultValue = WEB_SOCKET
    )

    val maxCacheEvents = SDKConfig.IntConfig(
        key ="config_analytics_cache_max_events",
        description = "Max Cache Events",
        defaultValue = 20
    )

    val maxBatchSize = SDKConfig.IntConfig(
        key = "config_analytics_batch_size",
        description = "Max Batch Events",
        defaultValue = 10
    )

    /**
     * 30_000 ms is 30 seconds between analytics batches by default.
     */
    val batchIntervalMillis = SDKConfig.IntConfig(
        key = "config_analytics_batch_interval_ms",
        description = "Analytics Batch Interval (ms)",
        defaultValue = 30_000
    )
    val maxRetries = SDKConfig.IntConfig(
        key = "config_analytics_retry_max_attempts",
        description = "Analytics Max Retries",
        defaultValue = 3
    )
}
