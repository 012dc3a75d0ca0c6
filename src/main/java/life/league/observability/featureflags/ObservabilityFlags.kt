/*
 * Exposes the observability settings as SDK configuration flags, each keyed by an
 * ObservabilityConstants config key and defaulting to a field of one shared default configuration.
 * setDefaultConfiguration must run before any flag is first read. Each flag is built lazily from
 * the lateinit default, so an earlier read throws. After that first read, a flag keeps the default
 * it was built with, even if setDefaultConfiguration is called again.
 */
package life.league.observability.featureflags

import life.league.configuration.SDKConfig
import life.league.observability.constant.ObservabilityConfigurationDefaults
import life.league.observability.constant.ObservabilityConstants
import life.league.observability.model.ObservabilityConfiguration

/**
 * Feature Flags for the Observability Configuration.
 */
internal object ObservabilityFlags {
    /**
     * Only setDefaultConfiguration sets this to true, and nothing resets it, so callers can check
     * it before reading a flag.
     */
    var isDefaultConfigurationInitialized = false
        private set

    private lateinit var default: ObservabilityConfiguration

    val configEnabled: SDKConfig.BooleanConfig by lazy {
        SDKConfig.BooleanConfig(ObservabilityConstants.ConfigKeys.ENABLE_KEY, "Flag used to enable/disable observability.", default.enabled)
    }
    val configDSN: SDKConfig.StringConfig by lazy {
        SDKConfig.StringConfig(ObservabilityConstants.ConfigKeys.DSN_KEY, "Flag used to set the DSN for observability.", default.dsn)
    }
    val configMaxBreadcrumbs: SDKConfig.IntConfig by lazy {
        SDKConfig.IntConfig(ObservabilityConstants.ConfigKeys.MAX_BREADCRUMBS_KEY, "Flag used to set the max number of breadcrumbs in observability.", default.maxBreadcrumbs)
    }
    /**
     * The Double default is narrowed to Float here. For example, 0.5 stays exact, but a rate such
     * as 0.1 loses precision.
     */
    val configErrorsSampleRate: SDKConfig.FloatConfig by lazy {
        SDKConfig.FloatConfig(ObservabilityConstants.ConfigKeys.ERROR_SAMPLE_RATE_KEY, "Flag used to set the error sample rate for observability.", default.errorsSampleRate.toFloat())
    }
    val configTracesSampleRate: SDKConfig.FloatConfig by lazy {
        SDKConfig.FloatConfig(ObservabilityConstants.ConfigKeys.TRACE_SAMPLE_RATE_KEY, "Flag used to set the tracing sample rate for observability.", default.tracesSampleRate.toFloat())
    }
    val configCustomViewTracing: SDKConfig.BooleanConfig by lazy {
        SDKConfig.BooleanConfig(ObservabilityConstants.ConfigKeys.CUSTOM_VIEW_TRACING_KEY, "Flag used to enable/disable custom tracing for observability.", default.customViewTracing)
    }

    /**
     * Without an argument, this uses the built-in configuration from
     * ObservabilityConfigurationDefaults.
     */
    fun setDefaultConfiguration(config: ObservabilityConfiguration = ObservabilityConfigurationDefaults.configuration) {
        default = config
        isDefaultConfigurationInitialized = true
    }

    class DefaultConfigNotInitializedException : Exception("Observability flag configuration must be initialized with default values. Please use setDefaultConfiguration() method to set these required fields.")
}
