package life.league.core.configuration

import life.league.configuration.SDKConfig

internal object CoreSDKConfiguration {

    /**
     * The privacy lock is off unless this config is enabled.
     */
    val privacyLockEnabled: SDKConfig.BooleanConfig = SDKConfig.BooleanConfig(
        key = "configure_core_privacy-lock-enabled",
        description = "Config to enabled privacy lock",
        defaultValue = false
    )

    /**
     * 15 * 60 * 1000 = 900,000 ms, which is 15 minutes.
     */
    val privacyLockTimeoutMs: SDKConfig.IntConfig = SDKConfig.IntConfig(
        key = "configure_core_privacy-lock-timeout-ms",
        description = "Config to enabled privacy lock",
        defaultValue = 15 * 60 * 1000
    )

    val appHostUrl: SDKConfig.StringConfig = SDKConfig.StringConfig(
        key = "configure_core_webview-base-url",
        description = "Based url for webviews",
        defaultValue = ""
    )
}
