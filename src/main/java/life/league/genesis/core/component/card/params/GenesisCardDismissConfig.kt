/*
 * Carries an optional dismiss action and the accessibility label for that click.
 */
package life.league.genesis.core.component.card.params

data class GenesisCardDismissConfig(
    val onClick: (() -> Unit)? = null,
    val clickLabel: String? = null,
)
