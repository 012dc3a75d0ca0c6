/*
 * Builds its own Hub from SentryOptions derived from an ObservabilityConfiguration and routes
 * every call through it. The options are built in a default argument and the hub from those
 * options in the next one, so that order must hold. The init block then stores the configuration
 * as a context on this hub only.
 */
package life.league.sentry.router

import io.sentry.Hub
import io.sentry.IHub
import io.sentry.SentryOptions
import life.league.observability.model.ObservabilityConfiguration
import life.league.observability.transactions.ObservabilityTransactionTokenRepository
import life.league.sentry.event.ObservabilityContextProvider
import life.league.sentry.extension.setupCommonOptions

/**
 * Holds its own configured Sentry hub, allowing more control
 * when configuring Sentry. The hub is local and not bound to the
 * global Sentry instance.
 */
class LeagueSentryHub internal constructor(
    private val config: ObservabilityConfiguration,
    private val transactionTokenRepository: ObservabilityTransactionTokenRepository = ObservabilityTransactionTokenRepository(),
    eventContextProvider: ObservabilityContextProvider,
    val options: SentryOptions = SentryOptions().apply {
        dsn = config.dsn
        sampleRate = config.errorsSampleRate
        tracesSampleRate = config.tracesSampleRate
        maxBreadcrumbs = config.maxBreadcrumbs
        setupCommonOptions(eventContextProvider)
        /**
         * Same fingerprint rules as LeagueSentryAndroid: default token, handled tag, and for
         * restEndpoint=true events outcomeType, errorCode and the formatted message, with missing
         * tags appended as "null".
         */
        setBeforeSend { event, _ ->
            val list = arrayListOf<String>()
            list.add("{{ default }}")

            event.tags?.get("handled")?.let {
                list.add(it)
            }

            if (event.tags?.get("restEndpoint") == "true") {
                list.add(event.tags?.get("outcomeType").toString())
                list.add(event.tags?.get("errorCode").toString())
                event.message?.formatted?.let {
                    list.add(it)
                }
            }
            event.fingerprints = list
            event
        }
    },
    private var hub: Hub = Hub(options),
): BaseSentryRouter(transactionTokenRepository) {

    init {
        hub.configureScope {
            it.setContexts("League-SDK-Configuration", config)
        }
    }

    override fun getHub(): IHub {
        // Always the one hub held by this instance.
        return hub
    }
}
