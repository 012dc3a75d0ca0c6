/*
 * Supplies the built-in observability settings: reporting enabled, half of errors and traces
 * sampled, at most 100 breadcrumbs, and custom view tracing on.
 */
package life.league.observability.constant

import life.league.observability.model.ObservabilityConfiguration

internal object ObservabilityConfigurationDefaults {

    val configuration: ObservabilityConfiguration get() = defaultConfig

    /**
     * This is a getter, so each read builds a fresh configuration object.
     */
    private val defaultConfig
        get() =
            ObservabilityConfiguration(
                enabled = true,
                dsn = "https://SENTRY_PUBLIC_KEY@o0.ingest.sentry.io/SENTRY_PROJECT_ID",
                maxBreadcrumbs = 100,
                errorsSampleRate = 0.5,
                tracesSampleRate = 0.5,
                customViewTracing = true,
            )
}
