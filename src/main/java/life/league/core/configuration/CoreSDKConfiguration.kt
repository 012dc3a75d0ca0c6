/*
 * Declares Core's SDK config entries: the privacy lock switch (off by default), its timeout, and
 * the webview host URL.
 */
package life.league.core.configuration

import life.league.configuration.SDKConfig

internal object CoreSDKConfiguration {

    val privacyLockEnabled: SDKConfig.BooleanConfig = SDKConfig.BooleanConfig(
        key = "configure_core_privacy-lock-enabled",
        name = "Config to enabled privacy lock",
        default = false
    )

    /**
     * The default 15 * 60 * 1000 equals 900,000 ms, fifteen minutes.
     */
    val privacyLockTimeoutMs: SDKConfig.IntConfig = SDKConfig.IntConfig(
        key = "configure_core_privacy-lock-timeout-ms",
        name = "Config to enabled privacy lock",
        default = 15 * 60 * 1000
    )

    val appHostUrl: SDKConfig.StringConfig = SDKConfig.StringConfig(
        key = "configure_core_webview-base-url",
        name = "Based url for webviews",
        default = ""
    )
}
