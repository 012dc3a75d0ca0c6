/*
 * Defines the function types that Log's delegates must match. The order of LogDelegate's
 * parameters is the order in which every Log level method passes its arguments.
 */
package life.league.core.util

import life.league.observability.model.BreadcrumbLevel

typealias LogDelegate = (
    level: Int,
    tag: String,
    msg: String,
    tr: Throwable?,
    logToCrashReporter: Boolean,
    metaData: Map<String, String>,
    moduleName: String,
    ownershipTeam: String?
) -> Unit

typealias BreadcrumbDelegate = (
    level: BreadcrumbLevel,
    category: String,
    message: String,
    data: Map<String, Any>,
    type: String?
) -> Unit
