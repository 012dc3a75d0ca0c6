/*
 * A span type that the repository adds directly under the tree root as a transaction.
 */
package life.league.observability.transactions

interface ObservabilityTransaction : ObservabilitySpan {
    override val name: String
}
