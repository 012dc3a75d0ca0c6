/*
 * A three-way choice between transaction, span, or neither.
 */
package life.league.observability.model

enum class ObservabilityTransactionType {
  TRANSACTION,
  SPAN,
  NONE
}
