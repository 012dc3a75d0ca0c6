/*
 * Keeps every captured request and response entry in one shared list, appended in call order,
 * until clear empties it.
 */
package life.league.devtools.contract.interceptor.http.tooling

import life.league.devtools.contract.interceptor.http.data.HttpTransaction
import java.util.concurrent.CopyOnWriteArrayList

internal object LeagueDevToolsHttpTrafficCollector {

    /**
     * A copy-on-write list lets readers iterate while interceptor threads append.
     */
    private val httpTransactionList: MutableList<HttpTransaction> = CopyOnWriteArrayList()

    val httpTransactions: List<HttpTransaction>
        get() = httpTransactionList

    fun clear() {
        httpTransactionList.clear()
    }

    fun onRequestSent(transaction: HttpTransaction) {
        httpTransactionList.add(transaction)
    }

    fun onResponseReceived(transaction: HttpTransaction) {
        httpTransactionList.add(transaction)
    }
}
