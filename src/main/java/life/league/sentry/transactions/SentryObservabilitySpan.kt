/*
 * Wraps a Sentry span so it fits the ObservabilitySpan contract. Data, status, tags and finish
 * calls go straight to the span, and names and ids are read from its span context.
 */
package life.league.sentry.transactions

import io.sentry.ISpan
import life.league.observability.model.ObservabilityTransactionType
import life.league.observability.transactions.ObservabilitySpan
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.sentry.extension.toSentryStatus

internal open class SentryObservabilitySpan(
  val span: ISpan,
  var globalScope: Boolean = false,
) : ObservabilitySpan {
  override var isFinished: Boolean = false
  override var isDelayed: Boolean = false

  override val isGlobalScope: Boolean
    get() = globalScope

  override val name: String
    get() = span.description.orEmpty()

  override val parentTokenId: String
    get() = "${span.spanContext.parentSpanId}"

  override val tokenId: String
    get() = span.spanContext.spanId.toString()

  override val transactionType: ObservabilityTransactionType
    get() = ObservabilityTransactionType.SPAN

  override fun finish() {
    isFinished = true
    span.finish()
  }

  override val operation: String
    get() = span.operation

  override fun setData(key: String, value: Any) {
    span.setData(key, value)
  }

  override fun setStatus(status: ObservabilityTransactionStatus) {
    span.setStatus(status.toSentryStatus())
  }

  override fun setTags(tags: Map<String, String>) {

    tags.forEach {
      span.spanContext.setTag(it.key, it.value)
    }
  }

  /**
   * Sentry takes the operation first and uses the name as the description; the child's globalScope
   * stays false.
   */
  override fun startChild(name: String, operation: String): ObservabilitySpan =
    SentryObservabilitySpan(
      span = span.startChild(operation, name)
    )
}
