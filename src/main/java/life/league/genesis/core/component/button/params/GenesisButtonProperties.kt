/*
 * Extra button settings; the trailing icon label is null unless a caller supplies one.
 */
package life.league.genesis.core.component.button.params

data class GenesisButtonProperties(
    val trailingIconA11yLabel: String? = null,
)
