/*
 * Holds app-wide analytics names for error pages and retry loads, visible only in this file.
 */
package life.league.core.analytics

private class GlobalAnalytics {
    object Actions {
        const val RETRY_LOAD = "Retry Load"
    }
    object Pages {
        const val ERROR = "Error"
    }
    object ProductArea {
        const val APP = "app"
    }
}
