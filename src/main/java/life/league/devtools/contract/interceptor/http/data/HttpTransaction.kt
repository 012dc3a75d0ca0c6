package life.league.devtools.contract.interceptor.http.data

import java.time.LocalTime

/**
 * One logged request or response. Request entries set method and leave responseCode null; response
 * entries do the reverse.
 */
data class HttpTransaction(
    val requestDate: LocalTime,
    val method: String? = null,
    val url: String? = null,
    val host: String? = null,
    val path: String? = null,
    val body: String? = null,
    val responseCode: Int? = null,
    val logType: LogType,
    val isExpanded: Boolean = false // Flag to determine log is expanded or not
)
