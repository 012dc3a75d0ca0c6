/*
 * A token for a whole transaction, whose spanId holds the transaction id.
 */
package life.league.observability.transactions

class ObservabilityTransactionToken(transactionId: String) : ObservabilitySpanToken(transactionId) {
    companion object {
        @JvmStatic
        val EMPTY = ObservabilityTransactionToken("")
    }
}
