/*
 * Declares the logging contract: breadcrumbs with a level and category, error reports tagged with
 * their source location and module, and the current user id.
 */
package life.league.observability.logger

import life.league.observability.model.BreadcrumbLevel

interface ObservabilityLogger {
    fun addBreadcrumbs(
        logLevel: BreadcrumbLevel,
        category: String,
        message: String,
        data: Map<String, Any> = emptyMap(),
        type: String? = null,
    )

    /**
     * moduleName has no default, so callers must still pass it even when they omit error.
     */
    fun logError(
        message: String,
        functionName: String,
        line: String,
        customKeys: Map<String, String>,
        error: Throwable? = null,
        moduleName: String,
        ownershipTeam: String? = null,
    )

    fun setUserId(userId: String?)
}
