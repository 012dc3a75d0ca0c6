package life.league.devtools.contract.interceptor

/**
 * Switch for the dev tools' network traffic logging; the interceptors and collectors record
 * nothing while it is off.
 */
object DevToolsNetworkLoggingConfig {
    @JvmStatic
    var isEnabled: Boolean = false
}
