/*
 * Options under an optional title, with a group-wide enabled flag that defaults to true.
 */
package life.league.genesis.core.component.input.select.params

data class GenesisSelectGroup<T>(
    val title: String?,
    val options: List<T>,
    val enabled: Boolean = true,
)
