package life.league.networking.utils

import life.league.observability.model.BreadcrumbLevel

/**
 * The log function a Logger forwards to; level carries an android.util.Log priority constant.
 */
typealias LogDelegate = (
    level: Int,
    tag: String,
    string: String,
    throwable: Throwable?,
    logToCrashReporter: Boolean,
    metaData: Map<String, String>,
    moduleName: String,
    ownershipTeam: String?
) -> Unit

/**
 * The breadcrumb function a Logger forwards to.
 */
typealias BreadcrumbDelegate = (
    level: BreadcrumbLevel,
    category: String,
    message: String?,
    data: Map<String, Any?>,
    type: String?,
) -> Unit
