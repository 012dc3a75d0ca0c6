/*
 * Routes logging and tracing calls onto an optional SentryRouter. When the router is null, every
 * call does nothing. Methods that return a value fall back to a non-null token, true, or a null
 * span. Construction requires the default configuration to be initialized and pushes the metadata
 * as event tags once. logError rewrites the moduleName and ownershipTeam tags and applies custom
 * keys before capturing. The tracing methods pass tokens and statuses through to the router
 * unchanged.
 */
package life.league.sentry.observability

import androidx.navigation.NavController
import io.sentry.SentryLevel
import io.sentry.android.navigation.SentryNavigationListener
import life.league.observability.featureflags.ObservabilityFlags
import life.league.observability.model.BreadcrumbLevel
import life.league.observability.model.ObservabilityMetaData
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilitySpanToken
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken
import life.league.sentry.getPackageNameFromCallerClass
import life.league.sentry.router.SentryRouter

/**
 * sentryRouter is mutable and read on every call, so swapping it or setting it to null changes all
 * later behaviour.
 */
class SentryObservabilityImpl(
    var sentryRouter: SentryRouter?,
    val metaData: ObservabilityMetaData
) : SentryObservability {
    /**
     * One listener per instance; navigationListener returns this same object on every read.
     */
    private val sentryNavListener = SentryNavigationListener()
    override val navigationListener: NavController.OnDestinationChangedListener
        get() = sentryNavListener

    init {
        // Check if default configuration has been initialized
        if (!ObservabilityFlags.isDefaultConfigurationInitialized) {
            // Constructing this class before the default configuration flag is set fails here.
            throw ObservabilityFlags.DefaultConfigNotInitializedException()
        }
        // Metadata tags are applied only at construction; nothing later re-applies them.
        sentryRouter?.setEventTag(metaData.toMap())
    }
    override fun logError(
        message: String,
        functionName: String,
        line: String,
        customKeys: Map<String, String>,
        error: Throwable?,
        moduleName: String,
        ownershipTeam: String?
    ) {
        // Without a router, nothing is tagged, breadcrumbed or captured.
        val router = sentryRouter ?: return
        // Tags are set before the capture so that the captured event can carry them.
        handleSettingModuleNameTag(moduleName,error)
        handleSettingOwnershipTeamTag(ownershipTeam)
        // Custom keys are sent both as breadcrumbs and as event tags.
        router.setBreadCrumbs(customKeys)
        router.setEventTag(customKeys)
        // For example, "load", "42" and "failed" give "load:42 - failed". A blank line gives "load
        // - failed". A blank line and function name give just "failed". A blank function name with
        // line "42" gives ":42 - failed".
        val messageWithStackTrace =
            "${
                if (line.isNotBlank()) {
                    "$functionName:$line - "
                } else if (functionName.isNotBlank()) {
                    "$functionName - "
                } else {
                    ""
                }
            }$message"

        // With an error, the formatted text travels only as an ERROR breadcrumb in the "logError"
        // category, and the exception itself is captured.
        if (error != null) {
            addBreadcrumbs(
                logLevel = BreadcrumbLevel.ERROR,
                category = "logError",
                message = messageWithStackTrace
            )
            router.captureException(error)
        } else {
            router.captureMessage(messageWithStackTrace)
        }
    }



    override fun addBreadcrumbs(
        logLevel: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any>,
        type: String?
    ) {
        // Any level outside these four falls back to INFO.
        val sentryLevel = when (logLevel) {
            BreadcrumbLevel.INFO -> SentryLevel.INFO
            BreadcrumbLevel.WARNING -> SentryLevel.WARNING
            BreadcrumbLevel.ERROR -> SentryLevel.ERROR
            BreadcrumbLevel.DEBUG -> SentryLevel.DEBUG
            else -> SentryLevel.INFO
        }

        sentryRouter?.addBreadCrumbs(sentryLevel, category, message, data, type)
    }

    private fun handleSettingModuleNameTag(moduleName:String, error:Throwable?){
        // The old moduleName is cleared first, so a value from an earlier call does not linger
        // when neither source below yields one.
        sentryRouter?.removeEventTag(listOf("moduleName"))


        if (moduleName.isNotEmpty()) {
            sentryRouter?.setEventTag(mapOf("moduleName" to moduleName))
        } else if (error != null) {
            // When no module name is given, the tag falls back to a package derived from the
            // error; a null result leaves the tag unset.
            val packaging = error.getPackageNameFromCallerClass()
            if(packaging != null){
                sentryRouter?.setEventTag(mapOf("moduleName" to packaging))
            }
        }
    }
    private fun handleSettingOwnershipTeamTag(ownershipTeam: String?) {
        // A null or empty team removes the tag rather than setting an empty value.
        if (ownershipTeam.isNullOrEmpty()) {
            sentryRouter?.removeEventTag(listOf("ownershipTeam"))
        } else {
            sentryRouter?.setEventTag(mapOf("ownershipTeam" to ownershipTeam))
        }
    }

    // tags for transactions
    override fun setTransactionTags(
        token: ObservabilityTransactionToken,
        tags: Map<String, String>
    ) {
        sentryRouter?.setTransactionTags(token,tags)
    }

    override fun startSpan(
        name: String,
        operation: String,
        parentToken: ObservabilitySpanToken?
    ): ObservabilitySpanToken? {
        return sentryRouter?.startSpan(name, operation, parentToken)
    }

    override fun finishSpan(token: ObservabilitySpanToken) {
        sentryRouter?.finishSpan(token)
    }

    override fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean,
        transactionTags: Map<String, String>,
        eventExtras: Map<String, String>
    ): ObservabilityTransactionToken {
        // With no router, a token built from an empty string is returned so callers always receive
        // a non-null token.
        val token = sentryRouter?.startTransaction(name, operation, attachToGlobalScope) ?: ObservabilityTransactionToken("")

        if (transactionTags.isNotEmpty()) {
            sentryRouter?.setTransactionTags(token, transactionTags)
        }

        if (eventExtras.isNotEmpty()) {
            // Event extras go onto the router as event tags, not as transaction data.
            sentryRouter?.setEventTag(eventExtras)
        }
        return token
    }
    override fun tryFinishTransaction(token: ObservabilityTransactionToken): Boolean {
        // With no router, finishing is reported as successful.
        return sentryRouter?.tryFinishTransaction(token) ?: true
    }


    override fun finishTransaction(token: ObservabilityTransactionToken) {
        sentryRouter?.finishTransaction(token)
    }

    override fun finishAllActiveTransactions() {
        sentryRouter?.finishAllActiveTransactions()
    }

    override fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean,
        domain: String?
    ): ObservabilityTransactionToken {
        val transactionTags = mutableMapOf<String, String>()
        // A null domain leaves the map empty, so the overload skips setting transaction tags.
        domain?.let { transactionTags["domain"] = it }

        return startTransaction(name, operation, attachToGlobalScope, transactionTags)
    }


    override fun setTransactionStatus(
        token: ObservabilityTransactionToken,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData?
    ) {
        sentryRouter?.setTransactionStatus(token, status, extraData)
    }

    override fun setSpanStatus(
        token: ObservabilitySpanToken,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData?
    ) {
        sentryRouter?.setSpanStatus(token,status, extraData)
    }

    override fun setUserId(userId: String?) {
        // An "anon-" identifier is generated on every call, even when it goes unused. A null
        // userId therefore yields a different identifier each time.
        val anonymousId = AnonymousSessionID.generate()
        sentryRouter?.setUserId(userId ?: anonymousId)
    }

    /**
     * This always resolves to "SentryObservabilityImpl".
     */
    override val tracerIdentityId: String
        get() = SentryObservabilityImpl::class.simpleName.toString()

}
