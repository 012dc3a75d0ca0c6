/*
 * Initializes the global Sentry Android SDK from an ObservabilityConfiguration and routes every
 * call through the SDK's current hub. Initialization runs as the default value of the sentry
 * parameter, so it happens during construction, before the init block, unless a caller passes that
 * argument. The init block then stores the configuration as a scope context.
 */
package life.league.sentry.router

import android.content.Context
import io.sentry.IHub
import io.sentry.Integration
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import life.league.observability.model.ObservabilityConfiguration
import life.league.observability.transactions.ObservabilityTransactionTokenRepository
import life.league.sentry.event.ObservabilityContextProvider
import life.league.sentry.extension.setupCommonOptions

internal class LeagueSentryAndroid(
    context: Context,
    config: ObservabilityConfiguration,
    environment: String,
    eventContextProvider: ObservabilityContextProvider = ObservabilityContextProvider { emptyMap() },
    additionalIntegrations: Set<Integration> = emptySet(),
    private val transactionTokenRepository: ObservabilityTransactionTokenRepository = ObservabilityTransactionTokenRepository(),
    internal val sentry: Unit = SentryAndroid.init(context) { options ->
        options.dsn = config.dsn
        options.sampleRate = config.errorsSampleRate
        options.tracesSampleRate = config.tracesSampleRate
        options.maxBreadcrumbs = config.maxBreadcrumbs
        // ANR detection is switched on unconditionally, whatever the configuration says.
        options.isAnrEnabled = true
        options.environment = environment
        additionalIntegrations.forEach { options.addIntegration(it) }

        options.setupCommonOptions(eventContextProvider)
        // Builds the grouping fingerprint: first the default token, then the handled tag if
        // present; events tagged restEndpoint=true also get outcomeType, errorCode and the
        // formatted message, so handled=no, outcomeType=fail, errorCode=500 gives [{{ default }},
        // no, fail, 500, message].
        options.setBeforeSend { event, _ ->
            val list = arrayListOf<String>()
            list.add("{{ default }}")

            event.tags?.get("handled")?.let {
                list.add(it)
            }

            if (event.tags?.get("restEndpoint") == "true") {
                // A missing tag is turned into the text "null" by toString rather than skipped.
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
): BaseSentryRouter(transactionTokenRepository) {

    init {
        getHub().configureScope {
            it.setContexts("League-SDK-Configuration", config)
        }

    }

    override fun getHub(): IHub {
        // Looked up on each call, so the router uses whatever hub the SDK reports as current at
        // that moment.
        return Sentry.getCurrentHub()
    }
}
