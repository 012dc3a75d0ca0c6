/*
 * Forwards each ObservabilityLogger call, with its arguments unchanged, to every logger passed to
 * the constructor, in the order they were given. If no loggers are passed, each call does nothing.
 */
package life.league.observability.logger

import life.league.observability.model.BreadcrumbLevel

class CompositeObservabilityLogger(
    private vararg val observabilityLogger: ObservabilityLogger
) : ObservabilityLogger {

    override fun addBreadcrumbs(
        logLevel: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any>,
        type: String?,
    ) {
        observabilityLogger.forEach {
            it.addBreadcrumbs(logLevel, category, message, data, type)
        }
    }

    override fun logError(
        message: String,
        functionName: String,
        line: String,
        customKeys: Map<String, String>,
        error: Throwable?,
        moduleName: String,
        ownershipTeam: String?,
    ) {
        // An exception thrown by one logger ends the loop, so the loggers after it don't receive
        // this error.
        observabilityLogger.forEach {
            it.logError(message, functionName, line, customKeys, error, moduleName, ownershipTeam)
        }
    }

    override fun setUserId(userId: String?) {
        observabilityLogger.forEach {
            it.setUserId(userId)
        }
    }
}
