/*
 * The outcome recorded on a span or transaction through the repository's status setters.
 */
package life.league.observability.transactions

enum class ObservabilityTransactionStatus {
    SUCCESS, FAILED
}
