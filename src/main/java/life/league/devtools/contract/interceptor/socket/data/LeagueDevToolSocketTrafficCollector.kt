/*
 * Keeps an in-memory, process-wide log of socket messages: each sent or received string is turned
 * into a transaction by the processor and appended, unless network logging is disabled. The
 * copy-on-write list lets readers iterate while other threads append.
 */
package life.league.devtools.contract.interceptor.socket.data

import life.league.devtools.contract.interceptor.DevToolsNetworkLoggingConfig
import java.util.concurrent.CopyOnWriteArrayList

internal object LeagueDevToolSocketTrafficCollector {

    private val socketTransactionList: MutableList<LeagueDevToolSocketTransaction> = CopyOnWriteArrayList()

    /**
     * Returns the live backing list rather than a copy, so later additions appear in it.
     */
    fun getSocketTransactions(): List<LeagueDevToolSocketTransaction> {
        return socketTransactionList
    }

    fun clear() {
        socketTransactionList.clear()
    }

    fun onSocketReceived(message: String) {
        if (!DevToolsNetworkLoggingConfig.isEnabled) return
        socketTransactionList.add(
            LeagueDevToolSocketTrafficProcessor.processSocketReceive(
                message
            )
        )
    }

    fun onSocketSent(message: String) {
        if (!DevToolsNetworkLoggingConfig.isEnabled) return
        socketTransactionList.add(
            LeagueDevToolSocketTrafficProcessor.processSocketSend(
                message
            )
        )
    }
}
