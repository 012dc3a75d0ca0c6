package life.league.observability.extensions

import life.league.configuration.LeagueSDKConfiguration
import life.league.observability.featureflags.ObservabilityFlags
import life.league.observability.model.ObservabilityConfiguration
import life.league.observability.model.ObservabilityMetaData

/**
 * Builds the observability configuration; the [metadata] is not used.
 */
@Deprecated("The metadata parameter is not used; call getObservabilityConfig() instead.")
internal fun LeagueSDKConfiguration.getObservabilityConfig(metadata: ObservabilityMetaData) =
    getObservabilityConfig()

/**
 * Resets the observability flags to their default configuration and reads their current values.
 *
 * @return [ObservabilityConfiguration] built from the values of the observability flags.
 */
internal fun LeagueSDKConfiguration.getObservabilityConfig(): ObservabilityConfiguration {
    // Must run first: the flags build lazily from the default, and reading one before any default
    // is set throws. It also replaces any earlier default with the built-in one, though flags
    // already built keep theirs.
    ObservabilityFlags.setDefaultConfiguration()
    return ObservabilityConfiguration(
        enabled = value(ObservabilityFlags.configEnabled),
        dsn = value(ObservabilityFlags.configDSN),
        maxBreadcrumbs = value(ObservabilityFlags.configMaxBreadcrumbs).toInt(),
        errorsSampleRate = value(ObservabilityFlags.configErrorsSampleRate).toDouble(),
        tracesSampleRate = value(ObservabilityFlags.configTracesSampleRate).toDouble(),
        customViewTracing = value(ObservabilityFlags.configCustomViewTracing),
    )
}
