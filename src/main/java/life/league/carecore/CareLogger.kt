/*
 * Wraps Log so that care code logs breadcrumbs at INFO level and logs errors that are always sent
 * to the crash reporter.
 */
package life.league.carecore

import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel

private const val CARE_MODULE_NAME = "care"
private const val GENERIC_ERROR_MESSAGE = "Generic error from care module"
private const val SUB_MODULE_KEY = "submodule"

/**
 * Proxy for Log that reports entries under the "care" module name by default.
 */
object CareLogger {

    @JvmStatic
    fun breadcrumb(
        tag: String,
        message: String,
        data: Map<String, Any> = emptyMap()
    ) = Log.breadcrumb(
        BreadcrumbLevel.INFO,
        tag,
        message,
        data
    )

    /**
     * A null message or module name falls back to the care defaults. A submodule name, when given,
     * becomes metadata under the submodule key, so submoduleName "chat" gives {"submodule":
     * "chat"}.
     */
    @JvmStatic
    fun e(
        tag: String,
        message: String? = GENERIC_ERROR_MESSAGE,
        throwable: Throwable? = null,
        submoduleName: String? = null,
        moduleName: String? = CARE_MODULE_NAME
    ) = Log.e(
        tag = tag,
        string = message ?: GENERIC_ERROR_MESSAGE,
        th = throwable,
        logToCrashReporter = true,
        metaData = if (submoduleName != null) mapOf(SUB_MODULE_KEY to submoduleName) else emptyMap(),
        moduleName = moduleName ?: CARE_MODULE_NAME
    )
}
