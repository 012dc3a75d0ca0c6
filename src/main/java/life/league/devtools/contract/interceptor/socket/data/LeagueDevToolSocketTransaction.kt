/*
 * Holds one logged socket message; requestDate defaults to the moment the transaction is created.
 */
package life.league.devtools.contract.interceptor.socket.data

import java.time.LocalTime

import life.league.devtools.contract.interceptor.http.data.LogType

internal data class LeagueDevToolSocketTransaction(
    val requestDate: LocalTime = LocalTime.now(),
    val messageType: String,
    val info: String? = null,
    val logType: LogType
)
