/*
 * Holds the fixed strings the observability code shares: package prefixes chosen for fragment
 * tracing, platform names, tag and metadata key names, and the configuration keys behind each
 * observability flag.
 */
package life.league.observability.constant

internal object ObservabilityConstants {
    /**
     * Gathers the three FRAGMENT_PACKAGES prefixes into one collection, so a new prefix constant
     * has no effect here until it is added to this list too.
     */
    internal val fragmentTracingPackages =
        listOf(
            FRAGMENT_PACKAGES.LIFE_LEAGUE,
            FRAGMENT_PACKAGES.COM_LOBLAW,
            FRAGMENT_PACKAGES.COM_MEDIBANK,
        )

    object Platform {
        const val ANDROID_SDK = "android-sdk"
        const val ANDROID = "android"
    }

    object TAG_KEYS {
        const val OUTCOME_TYPE_KEY = "outcomeType"
        const val DOMAIN_KEY = "domain"
        const val REST_ENDPOINT_KEY = "restEndpoint"
        const val HANDLED_KEY = "handled"
        const val ERROR_CODE_KEY = "errorCode"
    }

    object MetadataKeys {
        const val DEVICE_MODEL_KEY = "deviceModel"
        const val ENVIRONMENT_KEY = "environment"
        const val SDK_VERSION_KEY = "sdkVersion"
        const val OS_VERSION_KEY = "osVersion"
        const val CLIENT_ID = "clientId"
        const val TENANT_ID_KEY = "tenantId"
        const val TENANT_APP_VERSION_KEY = "tenantAppVersion"
        const val MODULE_NAME_TAG_KEY = "moduleName"
        const val CONFIG_CONTEXT_MAP_KEY = "League-SDK-Configuration"
        const val OWNERSHIP_TEAM_TAG_KEY = "ownershipTeam"
    }

    object FRAGMENT_PACKAGES {
        const val LIFE_LEAGUE = "life.league."
        const val COM_LOBLAW = "com.loblaw."
        const val COM_MEDIBANK = "com.medibank."
    }

    /**
     * ObservabilityFlags passes each key to the flag for the matching ObservabilityConfiguration
     * field, so renaming a key changes the key under which that setting is looked up.
     */
    object ConfigKeys {
        const val ENABLE_KEY = "config_observability_enabled"
        const val DSN_KEY = "config_observability_sentry-dsn"
        const val MAX_BREADCRUMBS_KEY = "config_observability_sentry-max-breadcrumbs"
        const val ERROR_SAMPLE_RATE_KEY = "config_observability_sentry-errors-sample-rate"
        const val TRACE_SAMPLE_RATE_KEY = "config_observability_sentry-traces-sample-rate"
        const val CUSTOM_VIEW_TRACING_KEY = "config_observability_custom-view-tracing"
    }
}
