/*
 * Treats a Sentry root transaction as a span. It keeps the base span calls, but it reports the
 * TRANSACTION type.
 */
package life.league.sentry.transactions

import io.sentry.ITransaction
import life.league.observability.model.ObservabilityTransactionType
import life.league.observability.transactions.ObservabilityTransaction

internal class SentryObservabilityTransaction(
  private val transaction: ITransaction,
  globalScope: Boolean = false,
) : SentryObservabilitySpan(
  span = transaction,
  globalScope = globalScope,
), ObservabilityTransaction {
  override fun finish() {
    isFinished = true
    span.finish()
  }

  override val tokenId: String
    get() = span.spanContext.spanId.toString()

  override val transactionType: ObservabilityTransactionType
    get() = ObservabilityTransactionType.TRANSACTION

  /**
   * The name comes from the transaction itself, not from the span description that the base class
   * reads.
   */
  override val name: String
    get() = transaction.name
}
