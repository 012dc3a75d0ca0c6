package life.league.sentry.observability

import android.app.Application
import android.content.Context
import io.sentry.Integration
import life.league.observability.instrumentation.callbacks.ObservabilityActivityLifecycleCallback
import life.league.observability.model.ObservabilityConfiguration
import life.league.observability.model.ObservabilityMetaData
import life.league.sentry.event.ObservabilityContextProvider
import life.league.sentry.router.LeagueSentryAndroid
import life.league.sentry.router.LeagueSentryHub

object ObservabilityBuilder {

    /**
     * Creates a [SentryObservability] instance backed by a [LeagueSentryHub].
     *
     * The hub is only created when observability is enabled in the configuration and the app is not in debug mode.
     *
     * @param context The Android application context.
     * @param isDebug Indicates if the app is in debug mode.
     * @param configuration The observability configuration settings.
     * @param eventContextProvider ObservabilityContextProvider
     * @param metadata The metadata attached as tags to every event.
     * @return An instance of SentryObservability that provides observability capabilities.
     */
    fun createSentryEmbeddedObservability(
        context: Context,
        isDebug: Boolean,
        configuration: ObservabilityConfiguration,
        eventContextProvider: ObservabilityContextProvider,
        metadata: ObservabilityMetaData
    ): SentryObservability {
        // With a null router, every logging and tracing call on the returned instance does
        // nothing, but the instance is still usable.
        val router = if (configuration.enabled && !isDebug) {
            LeagueSentryHub(config = configuration, eventContextProvider = eventContextProvider)
        } else null

        // The constructor throws if the default flag configuration is not initialized, so that
        // must happen before this builder runs.
        val sentryObservability = SentryObservabilityImpl(router, metadata)
        // Lifecycle callbacks can only be registered on an Application. Any other Context silently
        // skips view tracing, even when the flag is on.
        if (configuration.customViewTracing && context is Application) {
            ObservabilityActivityLifecycleCallback(sentryObservability).also {
                // This is registered even when the router is null, so the callbacks still run but
                // their calls reach no router.
                context.registerActivityLifecycleCallbacks(it)
            }
        }
        return sentryObservability
    }

    /**
     * Creates a [SentryObservability] instance backed by a [LeagueSentryAndroid].
     *
     * The router is only created when observability is enabled in the configuration and the app is not in debug mode.
     *
     * @param context The Android application context.
     * @param isDebug Indicates if the app is in debug mode.
     * @param configuration The observability configuration settings.
     * @param eventContextProvider ObservabilityContextProvider
     * @param metadata The metadata attached as tags to every event.
     * @param integrations The Sentry integrations to install.
     * @return An instance of SentryObservability that provides observability capabilities.
     */
    fun createSentryStandaloneObservability(
        context: Context,
        isDebug: Boolean,
        configuration: ObservabilityConfiguration,
        eventContextProvider: ObservabilityContextProvider,
        metadata: ObservabilityMetaData,
        integrations: Set<Integration> = emptySet()
    ): SentryObservability {
        // Only this variant passes the context, environment and integrations to the router.
        val router = if (configuration.enabled && !isDebug) {
            LeagueSentryAndroid(
                context = context,
                config = configuration,
                environment = metadata.environment,
                eventContextProvider = eventContextProvider,
                additionalIntegrations = integrations
            )
        } else null

        val sentryObservability = SentryObservabilityImpl(router, metadata)
        // The same Application-only rule applies as in the embedded builder.
        if (configuration.customViewTracing && context is Application) {
            ObservabilityActivityLifecycleCallback(sentryObservability).also {
                context.registerActivityLifecycleCallbacks(it)
            }
        }
        return sentryObservability
    }
}
